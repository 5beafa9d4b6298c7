// Stand-in for Glide's SupportRequestManagerFragment: only the type TaggedAdapter casts to.
package com.bumptech.glide.manager;

public class SupportRequestManagerFragment {
}
