/*
 * Finds the thumbnail row for a media content Uri by querying MediaStore's external thumbnail
 * table and asking only for the _data column. The Uri's last path segment serves as the id and
 * goes in as a bound selection argument rather than being joined into the SQL.
 */
package app.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailCursorSource implements ThumbnailSource {
   public static final String[] IMAGE_PROJECTION = new String[]{"_data"};
   public static final String[] VIDEO_PROJECTION = new String[]{"_data"};
   public final ContentResolver resolver;
   public final int kind;

   public ThumbnailCursorSource(ContentResolver resolver, int kind) {
      this.resolver = resolver;
      this.kind = kind;
   }

   // Kind 0 looks up image thumbnails, any other kind video thumbnails.
   @Override
   public Cursor queryThumbnail(Uri uri) {
      String[] args;
      Uri thumbUri;
      String[] projection;
      String selection;
      switch(this.kind) {
      case 0:
         args = new String[]{uri.getLastPathSegment()};
         thumbUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
         projection = IMAGE_PROJECTION;
         selection = "kind = 1 AND image_id = ?";
         // The caller owns the returned Cursor and must close it; ContentResolver.query may also
         // return null, and the null sort order leaves ordering to the provider.
         return this.resolver.query(thumbUri, projection, selection, args, null);
      default:
         args = new String[]{uri.getLastPathSegment()};
         thumbUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
         projection = VIDEO_PROJECTION;
         selection = "kind = 1 AND video_id = ?";
         return this.resolver.query(thumbUri, projection, selection, args, null);
      }
   }
}
