/*
 * Bundles the content resolver, an array pool, the pendingUris list and a ThumbnailSource as final
 * fields set once by the constructor.
 */
package app.media;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailResources {
   public final ContentResolver resolver;
   public final ArrayPool arrayPool;
   public final List pendingUris;
   public final ThumbnailSource source;

   public ThumbnailResources(ArrayList pendingUris, ThumbnailSource source, LruArrayPool arrayPool, ContentResolver resolver) {
      // The list is kept by reference, so later changes the caller makes to it are seen here.
      this.pendingUris = pendingUris;
      this.source = source;
      this.arrayPool = arrayPool;
      this.resolver = resolver;
   }
}
