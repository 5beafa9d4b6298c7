// Stand-in for Google Mobile Ads' obfuscated internal zzbzt: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzbzt {
    void a(Object ad);
}
