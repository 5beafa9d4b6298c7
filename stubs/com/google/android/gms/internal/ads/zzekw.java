// Stand-in for Google Mobile Ads' obfuscated internal zzekw: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzekw {
    public C9 m;
}
