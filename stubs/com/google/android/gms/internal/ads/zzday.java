// Stand-in for Google Mobile Ads' obfuscated internal zzday: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzday {
    public zzday a;
    public Object n, p, q;
}
