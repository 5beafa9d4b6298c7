/*
 * Image file helpers that catch their own exceptions and report success as a boolean. writeBitmap
 * calls prepareFile first, so the folder is created before the stream opens.
 */
package files;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * File helpers for stored images. Failures are swallowed; the boolean results say whether the
 * step worked.
 */
public abstract class FileUtils {

    // Makes sure the file's folder exists, so the file can be written.
    public static boolean prepareFile(File file) {
        try {
            File parent = file.getParentFile();
            // A file with no parent path counts as ready. Thanks to short-circuiting, mkdirs runs
            // only when the parent is not already a directory.
            return parent == null || parent.isDirectory() || parent.mkdirs();
        } catch (Exception e) {
            return false;
        }
    }

    // Writes the bitmap as a PNG, replacing any previous file.
    public static boolean writeBitmap(File file, Bitmap bitmap) {
        // Checked in this order, so a null or recycled bitmap returns false before any folder is
        // created.
        if (bitmap == null || bitmap.isRecycled() || !prepareFile(file)) return false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output. The
            // result is false if compression fails.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Flushes before try-with-resources closes the stream. An IOException from either step
            // lands in the catch and returns false.
            out.flush();
            return written;
        } catch (Exception e) {
            return false;
        }
    }
}
