// Stand-in for Google Mobile Ads' obfuscated internal zzapn: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzapn {
    public Object a;
    public zzapq c;
    public boolean d;
}
