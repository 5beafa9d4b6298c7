// Stand-in for androidx.recyclerview's obfuscated State: b() is the item count (compile only).
package androidx.recyclerview.widget;

public final class b0_2 {

    public int b() {
        return 0;
    }
}
