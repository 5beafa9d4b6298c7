// Stand-in for Glide's RequestManagerTreeNode: only the type f implements.
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
