// Stand-in for Google Mobile Ads' obfuscated internal zzcru: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzcru {
    public zzcru a, f, g;
    public Object b;
    public zzday m;
}
