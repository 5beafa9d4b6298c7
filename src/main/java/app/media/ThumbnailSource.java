package app.media;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the stored thumbnail of a media item.
 */
public interface ThumbnailSource {
    // The caller closes the cursor; it may be null.
    Cursor queryThumbnail(Uri uri);
}
