// Stand-in for Google Mobile Ads' obfuscated internal dc: l gives the first locale of a list.
package com.google.android.gms.internal.ads;

import android.os.LocaleList;

import java.util.Locale;

public class dc {
    public static Locale l(LocaleList locales) {
        return locales.get(0);
    }
}
