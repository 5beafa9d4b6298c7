// Stand-in for Google Mobile Ads' obfuscated internal r3_2: only the members this app calls.
package com.google.android.gms.internal.ads;

public class r3_2 {
    public zzdfo d() {
        return null;
    }
}
