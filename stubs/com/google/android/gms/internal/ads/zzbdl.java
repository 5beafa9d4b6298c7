// Stand-in for Google Mobile Ads' obfuscated internal zzbdl: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzbdl {
    public static zzbdl c, e;

    public Object d() {
        return null;
    }
}
