// Stand-in for Google Mobile Ads' obfuscated internal zzapl: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzapl {
    void d(zzapq error);
}
