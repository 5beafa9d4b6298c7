// Stand-in for Google Mobile Ads' obfuscated internal zzei: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzei {
    public static void c(zzei listener, int networkType) {
    }
}
