/*
 * Pairs a URL path prefix with the DirectoryPathHandler that WebAssetResolver calls for paths
 * starting with it, passing on the remainder after the prefix.
 */
package assetloader;

/**
 * A path prefix, such as "/public/", and the handler serving the paths below it.
 */
public final class PathHandlerEntry {
    public final String prefix;
    public final DirectoryPathHandler handler;

    public PathHandlerEntry(String prefix, DirectoryPathHandler handler) {
        this.prefix = prefix;
        this.handler = handler;
    }
}
