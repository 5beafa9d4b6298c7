// Stand-in for Glide's RequestManagerFragment: only the type TaggedAdapter casts to.
package com.bumptech.glide.manager;

public class RequestManagerFragment {
}
