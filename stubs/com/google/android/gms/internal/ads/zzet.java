// Stand-in for Google Mobile Ads' obfuscated internal zzet: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzet {
    public static int a;
}
