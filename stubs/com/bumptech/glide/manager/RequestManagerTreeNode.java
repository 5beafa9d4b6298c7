// Stand-in for Glide's RequestManagerTreeNode: only the type TaggedAdapter implements.
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
