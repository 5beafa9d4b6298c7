// Stand-in for Google Mobile Ads' obfuscated internal zzgcf: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzgcf {
    void e(Object result);

    void v(Throwable t);
}
