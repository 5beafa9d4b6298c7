// Stand-in for Google Mobile Ads' obfuscated internal zzdgp: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzbh;

public class zzdgp {
    public Object l;

    public zzdgp a() {
        return null;
    }

    public zzbh b() {
        return null;
    }
}
