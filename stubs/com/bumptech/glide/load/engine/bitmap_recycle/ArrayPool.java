// Stand-in for Glide's ArrayPool: only the type ThumbnailResources holds.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
}
