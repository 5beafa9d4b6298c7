// Stand-in for Google Mobile Ads' obfuscated internal zzfcl: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzfcl implements Runnable {
    public zzfcl(Object handler) {
    }

    @Override
    public void run() {
    }
}
