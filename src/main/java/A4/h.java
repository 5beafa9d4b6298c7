package A4;

public final class h {
    // Throws when an expression that must not be null is null; name says which.
    public static void d(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
