// Stand-in for Google Mobile Ads' obfuscated internal zzbhk: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzbhk {
    public static int m;
}
