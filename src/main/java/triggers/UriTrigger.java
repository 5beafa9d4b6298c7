/*
 * Value holder fixed at construction: the URI to watch and its descendants flag.
 */
package triggers;

import android.net.Uri;

/**
 * A content URI whose change triggers work, and whether its descendants count too.
 */
public final class UriTrigger {
    public final Uri uri;
    public final boolean descendants;

    public UriTrigger(Uri uri, boolean descendants) {
        this.uri = uri;
        this.descendants = descendants;
    }
}
