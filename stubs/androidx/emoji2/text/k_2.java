// Stand-in for androidx.emoji2's obfuscated EmojiCompat (compile only; k stays null, so no emoji processing runs).
package androidx.emoji2.text;

import androidx.appcompat.widget.e1_2;

public class k_2 {

    // The configured instance; null while EmojiCompat is not set up.
    public static k_2 k;

    public f e;

    public static k_2 a() {
        return k;
    }

    // Load state.
    public int b() {
        return 0;
    }

    public void f(CharSequence text, int start, int end) {
    }

    public void g(e1_2 callback) {
    }
}
