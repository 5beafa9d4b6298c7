// Stand-in for Google Mobile Ads' LoadAdError: only the error code field the app reads.
package com.google.android.gms.ads;

public class LoadAdError {
    public int a;
}
