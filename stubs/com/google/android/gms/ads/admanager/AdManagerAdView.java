// Stand-in for Google Mobile Ads' AdManagerAdView: only the client field the app reads: only the members this app calls.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.internal.client.zzea;

public class AdManagerAdView {
    public zzea m;
}
