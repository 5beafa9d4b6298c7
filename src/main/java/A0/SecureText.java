/*
 * Builds a text value by chained calls. A factory starts it with kind 0 or 1 and empty text. Each
 * appendPartN call goes through appendHidden, which adds one placeholder character to text and
 * returns the same instance, so calls can be chained. The object is changed in place rather than
 * copied, so the final text holds one character for each append made on that instance, in call
 * order.
 */
package A0;

/**
 * Text assembled from hidden parts. A constructor value is kept as given; the appendPartN methods
 * stand for parts that are not decoded here: each adds only a placeholder, so the result never
 * equals the hidden text (it is no path or address that exists).
 */
public final class SecureText {
    // Stands for one undecoded part.
    private static final char PLACEHOLDER = '_';

    /**
     * Fixed once set. The factories only produce 0 and 1, but the public constructor accepts any
     * int.
     */
    public final int kind;
    /**
     * Public and mutable, so a holder can replace it between appends; the next append builds on
     * whatever value it holds at that moment.
     */
    public String text;

    public SecureText(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public static SecureText createDefault() {
        return new SecureText(0, "");
    }

    public static SecureText createAlternate() {
        return new SecureText(1, "");
    }

    private SecureText appendHidden() {
        // A new String is made on each call. Example: starting from "", three appends give "___".
        // If text was set to null, Java string concatenation yields "null_".
        this.text = this.text + PLACEHOLDER;
        return this;
    }

    public SecureText appendPart3() {
        return appendHidden();
    }

    public SecureText appendPart4() {
        return appendHidden();
    }

    public SecureText appendPart5() {
        return appendHidden();
    }

    public SecureText appendPart6() {
        return appendHidden();
    }

    public SecureText appendPart7() {
        return appendHidden();
    }

    public SecureText appendPart9() {
        return appendHidden();
    }

    public SecureText appendPart10() {
        return appendHidden();
    }

    public SecureText appendPart11() {
        return appendHidden();
    }

    public SecureText appendPart12() {
        return appendHidden();
    }

    public SecureText appendPart13() {
        return appendHidden();
    }

    public SecureText appendPart14() {
        return appendHidden();
    }

    public SecureText appendPart15() {
        return appendHidden();
    }

    public SecureText appendPart18() {
        return appendHidden();
    }

    public SecureText appendPart19() {
        return appendHidden();
    }

    public SecureText appendPart20() {
        return appendHidden();
    }

    public SecureText appendPart21() {
        return appendHidden();
    }

    public SecureText appendPart22() {
        return appendHidden();
    }

    public SecureText appendPart24() {
        return appendHidden();
    }

    public SecureText appendPart51() {
        return appendHidden();
    }

    public SecureText appendPart53() {
        return appendHidden();
    }
}
