// Stand-in for Google Mobile Ads' obfuscated internal zzemz: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzemz {
    void e(Object result);

    void a();
}
