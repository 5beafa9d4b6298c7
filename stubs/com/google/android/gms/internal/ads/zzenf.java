// Stand-in for Google Mobile Ads' obfuscated internal zzenf: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzenf implements Runnable {
    public zzenf(Object handler, zze error) {
    }

    @Override
    public void run() {
    }
}
