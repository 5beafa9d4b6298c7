// Stand-in for Google Mobile Ads' MobileAds: no ad service; initialisation completes at once on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Like the SDK, the completion listener is called on the main thread.
        if (listener != null) {
            // Nothing is initialised; the SDK would pass an initialisation status.
            new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
        }
    }
}
