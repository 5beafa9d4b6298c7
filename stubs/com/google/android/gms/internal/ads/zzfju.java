// Stand-in for Google Mobile Ads' obfuscated internal zzfju: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzfju {
    public void B(String message) {
    }

    public void g(boolean success) {
    }

    public void e(Throwable t) {
    }

    public void d(Object value) {
    }

    public void a0(Object value) {
    }

    public void n(zze error) {
    }

    public Object q() {
        return null;
    }
}
