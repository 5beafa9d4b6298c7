// Stand-in for Google Mobile Ads' obfuscated client zzba (flag reader): only the members this app calls.
package com.google.android.gms.ads.internal.client;

public class zzba {
    public static zzba d;
    public zzba c;

    public Object a(Object flag) {
        return null;
    }
}
