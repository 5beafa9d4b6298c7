// Stand-in for androidx.appcompat's obfuscated A_2 (compile only).
package androidx.appcompat.app;

public class A_2 {

    public void l() {
    }
}
