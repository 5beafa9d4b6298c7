// Stand-in for Google Mobile Ads' obfuscated internal zzcou: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzbh;

public class zzcou {
    public Object l;

    public zzcou b() {
        return null;
    }

    public zzbh d() {
        return null;
    }
}
