// Stand-in for Google Mobile Ads' obfuscated internal zzaxx: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzaxx {
    public static int B;

    public void c(int event) {
    }
}
