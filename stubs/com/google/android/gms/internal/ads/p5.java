// Stand-in for Google Mobile Ads' obfuscated internal p5: only the members this app calls.
package com.google.android.gms.internal.ads;

public class p5 {
    public p5(zzekx listener, Object extra) {
    }
}
