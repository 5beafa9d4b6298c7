// Stand-in for Google Mobile Ads' obfuscated internal w8: only the members this app calls.
package com.google.android.gms.internal.ads;

public class w8 implements Runnable {
    public w8(int kind, Object callback, Object result) {
    }

    @Override
    public void run() {
    }
}
