// Stand-in for Google Mobile Ads' obfuscated internal zzu: only the members this app calls.
package com.google.android.gms.ads.internal;

import android.content.Context;

public class zzu {
    public static zzu A;
    public zzu c, g;

    public void h(String tag, Throwable t) {
    }

    public void i(String tag, Throwable t) {
    }

    public String w(Context context, String version) {
        return null;
    }
}
