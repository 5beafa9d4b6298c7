// Stand-in for Google Mobile Ads' obfuscated client zzew: only the members this app calls.
package com.google.android.gms.ads.internal.client;

public class zzew {
    public zzbh m;
}
