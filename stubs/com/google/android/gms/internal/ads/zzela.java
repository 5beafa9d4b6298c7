// Stand-in for Google Mobile Ads' obfuscated internal zzela: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzela {
    public zzela a;

    public r3_2 c(zzcsk config, p5 params) {
        return null;
    }
}
