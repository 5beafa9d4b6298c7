// Stand-in for Google Mobile Ads' obfuscated client zzea: only the members this app calls.
package com.google.android.gms.ads.internal.client;

import android.view.ViewGroup;

public class zzea {
    public ViewGroup l;
    public zzbu i;
}
