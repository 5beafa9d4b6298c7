// Stand-in for Google Mobile Ads' obfuscated internal zzcz: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

public class zzcz {
    public CharSequence a;
    public Bitmap b;
    public float e, f, g, h, i, j, k, l, m, n;

    public Object a() {
        return null;
    }
}
