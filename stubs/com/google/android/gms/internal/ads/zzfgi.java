// Stand-in for Google Mobile Ads' obfuscated internal zzfgi: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzfgi {
    public static zze b(Throwable t, Object info) {
        return null;
    }
}
