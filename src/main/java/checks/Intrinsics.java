/*
 * Static argument checks; checkNotNull throws NullPointerException that names the offending
 * parameter.
 */
package checks;

public final class Intrinsics {
    /**
     * Private, so the class is never instantiated and holds only static helpers.
     */
    private Intrinsics() {
    }

    // Throws when a required argument is null; name says which.
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
