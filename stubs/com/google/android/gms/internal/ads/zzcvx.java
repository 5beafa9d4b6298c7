// Stand-in for Google Mobile Ads' obfuscated internal zzcvx: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzcvx {
    public zzcvx f;

    public zzcvx b() {
        return null;
    }

    public void g() {
    }
}
