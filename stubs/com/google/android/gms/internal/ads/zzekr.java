// Stand-in for Google Mobile Ads' obfuscated internal zzekr: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzekr {
    public zzela d;
}
