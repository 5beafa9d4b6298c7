// Stand-in for Google Mobile Ads' obfuscated internal zzene: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzene implements Runnable {
    public zzene(Object handler) {
    }

    @Override
    public void run() {
    }
}
