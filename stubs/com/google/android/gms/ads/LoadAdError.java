// Stand-in for Google Mobile Ads' LoadAdError: only the error code the app reads.
package com.google.android.gms.ads;

public class LoadAdError {
    private int code;

    public int getCode() {
        return code;
    }
}
