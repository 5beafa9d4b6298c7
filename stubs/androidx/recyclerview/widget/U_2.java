// Stand-in for androidx.recyclerview's obfuscated Recycler: only its type.
package androidx.recyclerview.widget;

public final class U_2 {
}
