/*
 * Maps a request path onto a file directly inside one directory and wraps it as a WebView
 * response, with a MIME type guessed from the name or the content. Both the directory and the
 * requested file are made canonical before they are compared, so ".." segments and symbolic links
 * are resolved first. Any IOException along the way yields null, which tells the caller to try
 * elsewhere.
 */
package assetloader;

import android.content.Context;
import android.webkit.WebResourceResponse;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

/**
 * Serves the files of one directory. Paths that leave the directory, name a missing file or name
 * a sub-directory get no response.
 */
public final class DirectoryPathHandler {
    public final Context context;
    public final File directory;

    public DirectoryPathHandler(Context context, File directory) {
        this.context = context;
        this.directory = directory;
    }

    /**
     * path is relative to the directory, e.g. "page.html". Returns null when nothing is served.
     */
    public WebResourceResponse handle(String path) {
        try {
            final File base = this.directory.getCanonicalFile();
            // Example: with base /data/x, "page.html" gives /data/x/page.html and passes;
            // "../y.txt" gives /data/y.txt with parent /data, and "sub/a.css" has parent
            // /data/x/sub, so both are refused and only direct children are served.
            final File file = new File(base, path).getCanonicalFile();
            if (!base.equals(file.getParentFile()) || !file.isFile()) {
                return null;
            }
            // Buffered so guessMimeType can mark and reset it while sniffing; the same stream,
            // back at its start, goes to the response, which then owns closing it.
            final InputStream stream = new BufferedInputStream(new FileInputStream(file));
            return new WebResourceResponse(guessMimeType(file.getName(), stream), null, stream);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * By file name first, then by the first bytes of the content; unknown content is sent as
     * plain bytes.
     */
    public static String guessMimeType(String name, InputStream stream) throws IOException {
        String mimeType = URLConnection.guessContentTypeFromName(name);
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromStream(stream);
        }
        // Example: "logo.png" is decided by its name alone; a name without a known extension and
        // content with no recognisable header gets application/octet-stream.
        return mimeType == null ? "application/octet-stream" : mimeType;
    }
}
