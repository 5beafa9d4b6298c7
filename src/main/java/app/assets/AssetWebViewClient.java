/*
 * A WebView client that sends every intercepted request, from either overload, to one
 * WebAssetResolver and returns its response.
 */
package app.assets;

import assetloader.WebAssetResolver;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

public final class AssetWebViewClient extends WebViewClientCompat {
    public final WebAssetResolver resolver;

    public AssetWebViewClient(WebAssetResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // When the resolver returns null, the WebView fetches the request itself, as WebViewClient
        // does for a null response.
        return resolver.resolve(request.getUrl());
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The String overload parses the URL and uses the same resolver, so both request paths
        // behave alike.
        return resolver.resolve(Uri.parse(url));
    }
}
