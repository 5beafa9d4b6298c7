/*
 * Static guard that throws a NullPointerException carrying the caller's message, and returns
 * normally otherwise.
 */
package util;

/**
 * Argument checks.
 */
public final class ArgumentChecks {
    // Throws NullPointerException with the message when value is null.
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
