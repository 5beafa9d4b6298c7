// Stand-in for androidx.fragment's obfuscated special-effects operation (compile only): a = final state, c = fragment.
package androidx.fragment.app;

public class T_2 {

    public int a;
    public Fragment c;
}
