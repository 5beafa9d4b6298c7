// Stand-in for Google Mobile Ads' obfuscated zzd: only the members this app calls.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class zzd {
    public static void a(Context context) {
    }
}
