// Stand-in for Google Mobile Ads' obfuscated internal zzfki: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzfki {
    void b(Object event);
}
