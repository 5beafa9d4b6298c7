package app.migration;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * WebViewClient that keeps the start URL inside the WebView and opens every other link outside it.
 */
public final class UrlOverrideClient extends WebViewClient {

	/**
	 * URL that is loaded inside the WebView.
	 */
	public final String url;

	/**
	 * Number of URLs loaded inside the WebView.
	 */
	public int loadCount = 0;

	/**
	 * Activity used to start the external intents.
	 */
	public final Activity activity;

	public UrlOverrideClient(final Activity aActivity, final String aUrl) {
		super();
		url = aUrl;
		activity = aActivity;
	}

	/**
	 * Loads the first URL and the start URL in the WebView and opens any other link outside of it.
	 *
	 * @param aWebView the WebView that requested the URL.
	 * @param aUrl link to load or open.
	 * @return false when the WebView loads the URL, true otherwise
	 */
	public final boolean handleUrl(final WebView aWebView, String aUrl) {
		boolean playStoreLink = false;
		// The start URL counts as the same with or without one trailing slash, and case is
		// ignored.
		try {
			// The first load and the start URL always stay in the WebView.
			if (loadCount == 0 || aUrl.equalsIgnoreCase(url) || aUrl.equalsIgnoreCase(url + "/")
					|| (aUrl + "/").equalsIgnoreCase(url)) {
				aWebView.loadUrl(aUrl);
				// Only loads kept in the WebView are counted; once this is nonzero, only the start
				// URL stays inside.
				loadCount++;
				return false;
			}

			// Unwraps a link passed in a url= parameter.
			try {
				// The whole URL is decoded before splitting, so an encoded '&' in the wrapped link
				// also ends it; a trailing 'url=' with nothing after it throws here and leaves
				// aUrl unchanged.
				String decodedUrl = URLDecoder.decode(aUrl, StandardCharsets.UTF_8.name());
				if (decodedUrl.contains("url=")) {
					aUrl = decodedUrl.split("url=")[1];
					aUrl = aUrl.split("&")[0];
				}
			} catch (Exception e) {
			}
			// Checked after unwrapping, so a store link wrapped in a url= parameter still goes to
			// the store app.
			playStoreLink = aUrl.startsWith("https://play.google.com/");
			if (playStoreLink) {
				// If the url is from google play, try to open the google play app first, and if this not exists then open in the
				// default webbrowser.
				Uri intentUri = Uri.parse(aUrl);
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
					// The store app is targeted by package; ActivityNotFoundException means it is
					// missing, and the browser selector is used instead.
					intent.setPackage("com.android.vending");
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// Force browser to be spawned for generic intents.
					Intent webIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
							Intent.CATEGORY_APP_BROWSER);
					webIntent.setData(intentUri);
					webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.startActivity(webIntent);
				}
			} else {
				// Opens in the default browser if url is not from google play.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(aUrl));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);
			}
		} catch (Throwable e) {
		}
		// The WebView never loads these URLs itself, even if opening them failed.
		return true;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView aWebView, final String aUrl) {
		return handleUrl(aWebView, aUrl);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView aWebView, final WebResourceRequest aWebResourceRequest) {
		// Forwards the URL string, so both callback versions share the same handling.
		return handleUrl(aWebView, aWebResourceRequest.getUrl().toString());
	}

}
