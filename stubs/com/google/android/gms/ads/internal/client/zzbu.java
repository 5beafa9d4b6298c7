// Stand-in for Google Mobile Ads' obfuscated client zzbu: only the members this app calls.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbu {
    IObjectWrapper m();
}
