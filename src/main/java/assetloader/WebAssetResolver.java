/*
 * Dispatches a request URI to the first registered prefix handler that produces a response, after
 * checking scheme and host. Entries are tried in list order, and an entry whose handler returns
 * null lets later matching entries try.
 */
package assetloader;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.util.List;

/**
 * Answers WebView requests for https://appassets.androidplatform.net/ from the registered
 * handlers, in order. Any other URL, or a path no handler serves, gets null, so WebView loads it
 * itself.
 */
public final class WebAssetResolver {
    public static final String DOMAIN = "appassets.androidplatform.net";

    public final List<PathHandlerEntry> entries;

    public WebAssetResolver(List<PathHandlerEntry> entries) {
        this.entries = entries;
    }

    public WebResourceResponse resolve(Uri uri) {
        // A plain http request, or any other host, is refused even when its path would match an
        // entry.
        if (uri == null || !"https".equals(uri.getScheme()) || !DOMAIN.equals(uri.getAuthority())) {
            return null;
        }
        final String path = uri.getPath();
        if (path == null) {
            return null;
        }
        for (PathHandlerEntry entry : this.entries) {
            if (path.startsWith(entry.prefix)) {
                // Example: path "/public/site.css" with prefix "/public/" hands "site.css" to the
                // handler; the prefix's trailing slash keeps the remainder relative.
                final WebResourceResponse response = entry.handler.handle(path.substring(entry.prefix.length()));
                if (response != null) {
                    return response;
                }
            }
        }
        return null;
    }
}
