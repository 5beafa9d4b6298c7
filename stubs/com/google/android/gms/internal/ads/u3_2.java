// Stand-in for Google Mobile Ads' obfuscated internal u3_2: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzbh;

public class u3_2 implements zzdou {
    public Object l;

    public u3_2 b() {
        return null;
    }

    @Override
    public zzbh a() {
        return null;
    }
}
