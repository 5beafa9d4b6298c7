// Stand-in for Google Mobile Ads' obfuscated internal C9: only the members this app calls.
package com.google.android.gms.internal.ads;

public class C9 {
    public C9(int kind, Object target) {
    }
}
