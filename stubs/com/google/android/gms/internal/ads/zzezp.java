// Stand-in for Google Mobile Ads' obfuscated internal zzezp: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzezp implements Runnable {
    public zzezp(Object handler, zze error) {
    }

    @Override
    public void run() {
    }
}
