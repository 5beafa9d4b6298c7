// Stand-in for Google Mobile Ads' obfuscated internal j3: only the members this app calls.
package com.google.android.gms.internal.ads;

public class j3 {
    public zzcvx d() {
        return null;
    }
}
