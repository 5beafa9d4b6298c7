// Stand-in for Google Mobile Ads' obfuscated internal zzof: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public class zzof {
    public static Object c(Context context, Intent intent, Object a, Object b) {
        return null;
    }
}
