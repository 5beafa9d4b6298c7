/*
 * Immutable pair of caller data and the app name that the review prompt substitutes into its text.
 */
package config;

/**
 * What the review prompt needs to know about the app.
 */
public final class ReviewConfig {
    // Caller's extra data; the prompt reads it but does not use it.
    public final Object extra;
    // Replaces %app in the dialog text.
    public final String appName;

    public ReviewConfig(Object extra, String appName) {
        this.extra = extra;
        this.appName = appName;
    }
}
