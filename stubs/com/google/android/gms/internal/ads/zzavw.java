// Stand-in for Google Mobile Ads' obfuscated internal zzavw: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public class zzavw {
    public static Handler y;

    public void c() {
    }
}
