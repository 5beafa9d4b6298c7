// Stand-in for Google Mobile Ads' obfuscated internal zzfkf: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public interface zzfkf {
    void a(zzfju event);

    void h();

    void g(Object value);

    void e(Object value);

    void c(zze error);
}
