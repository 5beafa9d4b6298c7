// Stand-in for Google Mobile Ads' obfuscated internal zzfck: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzfck implements Runnable {
    public zzfck(Object handler, zze error) {
    }

    @Override
    public void run() {
    }
}
