// Stand-in for Google Mobile Ads' obfuscated internal zzdou: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzbh;

public interface zzdou {
    zzbh a();
}
