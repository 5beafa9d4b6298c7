// Stand-in for Google Mobile Ads' obfuscated internal zzays: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public class zzays implements ValueCallback<String> {
    public zzays(Object dispatcher, zzayl collector, WebView webView, boolean flag) {
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
