// Stand-in for Google Mobile Ads' obfuscated internal zzbbw: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzbbw {
    public static Object O6, T6, o7, p7;
}
