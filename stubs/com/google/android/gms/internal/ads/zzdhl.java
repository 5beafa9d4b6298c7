// Stand-in for Google Mobile Ads' obfuscated internal zzdhl: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzbh;

public class zzdhl {
    public Object l;

    public zzdhl a() {
        return null;
    }

    public zzbh b() {
        return null;
    }
}
