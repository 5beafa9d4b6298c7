// Stand-in for Google Mobile Ads' obfuscated internal zzfdt: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzfdt implements Runnable {
    public zzfdt(Object handler, zze error) {
    }

    @Override
    public void run() {
    }
}
