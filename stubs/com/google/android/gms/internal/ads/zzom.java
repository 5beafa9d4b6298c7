// Stand-in for Google Mobile Ads' obfuscated internal zzom: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzom {
    public Object g, h;

    public void b(Object capabilities) {
    }
}
