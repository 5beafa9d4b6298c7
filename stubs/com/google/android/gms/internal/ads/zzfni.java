// Stand-in for Google Mobile Ads' obfuscated internal zzfni: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzfni {
    public static int a;
}
