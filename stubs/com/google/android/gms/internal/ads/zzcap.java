// Stand-in for Google Mobile Ads' obfuscated internal zzcap: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzcap {
    void l(String a, String b);
}
