// Stand-in for Google Mobile Ads' obfuscated internal zzcao: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzcao {
    public zzcap B;
}
