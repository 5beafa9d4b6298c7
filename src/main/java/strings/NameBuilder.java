/*
 * create returns a fresh builder on every call, and text stays null until a caller assigns it.
 */
package strings;

/**
 * Builds a hidden name from its parts. Only the members the code calls; the parts are not
 * written out here.
 */
public final class NameBuilder {
    public String text;

    public static NameBuilder create() {
        return new NameBuilder();
    }

    public void appendDelimiter() {
    }

    public void appendHead() {
    }

    public void appendMiddle() {
    }

    public void appendTail() {
    }
}
