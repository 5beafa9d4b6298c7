// Stand-in for Google Mobile Ads' obfuscated internal zzfcm: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzfcm implements Runnable {
    public zzfcm(Object handler) {
    }

    @Override
    public void run() {
    }
}
