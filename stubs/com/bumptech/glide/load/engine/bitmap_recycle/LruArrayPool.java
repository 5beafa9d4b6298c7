// Stand-in for Glide's LruArrayPool: only the type ThumbnailResources takes.
package com.bumptech.glide.load.engine.bitmap_recycle;

public final class LruArrayPool implements ArrayPool {
}
