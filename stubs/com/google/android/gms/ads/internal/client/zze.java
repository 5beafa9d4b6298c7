// Stand-in for Google Mobile Ads' obfuscated client error zze: only the members this app calls.
package com.google.android.gms.ads.internal.client;

public class zze {
    public int m;
}
