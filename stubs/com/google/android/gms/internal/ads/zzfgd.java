// Stand-in for Google Mobile Ads' obfuscated internal zzfgd: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzfgd {
    public static void b(int code, String tag, Throwable t) {
    }
}
