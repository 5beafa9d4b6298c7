// Stand-in for Google Mobile Ads' obfuscated internal zzfcj: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzfcj implements Runnable {
    public zzfcj(Object handler, zze error) {
    }

    @Override
    public void run() {
    }
}
