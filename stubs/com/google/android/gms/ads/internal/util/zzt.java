// Stand-in for Google Mobile Ads' obfuscated zzt (screen state): only the members this app calls.
package com.google.android.gms.ads.internal.util;

public class zzt {
    public boolean e;
}
