// Stand-in for androidx.fragment's obfuscated special-effects controller: only its type.
package androidx.fragment.app;

public class h {
}
