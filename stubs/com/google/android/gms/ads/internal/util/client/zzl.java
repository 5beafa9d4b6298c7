// Stand-in for Google Mobile Ads' obfuscated debug-logging state zzl: only the members this app calls.
package com.google.android.gms.ads.internal.util.client;

public class zzl {
    public static final Object b = new Object();
    public static boolean c, d;
}
