/*
 * Joins three strings in order. Java string concatenation writes a null argument as "null".
 */
package app.hash;

public final class Hasher {

    public static String concatenate(final String first, final String second, final String third) {
        return first + second + third;
    }
}
