// Stand-in for Google Mobile Ads' obfuscated internal x0_2: only the members this app calls.
package com.google.android.gms.internal.ads;

public class x0_2 {
    public float b, c, d, e, f, g, h, i, j;
}
