// Stand-in for Glide's SupportRequestManagerFragment: only the type f casts to.
package com.bumptech.glide.manager;

public class SupportRequestManagerFragment {
}
