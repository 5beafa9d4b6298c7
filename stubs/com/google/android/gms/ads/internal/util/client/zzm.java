// Stand-in for Google Mobile Ads' obfuscated logger zzm: only the members this app calls.
package com.google.android.gms.ads.internal.util.client;

public class zzm {
    public static void d(String message) {
    }

    public static void g(String message) {
    }

    public static void e(String message, Throwable t) {
    }

    public static void h(String message, Throwable t) {
    }

    public static void i(String message, Throwable t) {
    }
}
