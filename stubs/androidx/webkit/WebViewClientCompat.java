// Stand-in for androidx.webkit's WebViewClientCompat: the platform WebViewClient.
package androidx.webkit;

import android.webkit.WebViewClient;

public class WebViewClientCompat extends WebViewClient {
}
