/*
 * Loads the URL from the "Url" extra into a WebView with JavaScript enabled. The "Cancelable"
 * extra, default true, decides whether back closes it.
 */
package es.renlarel.activity.web;

import app.res.ReviewIds;
import app.res.LayoutIds;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewActivity
extends Activity
{

	public boolean cancelable = false;
	public String url;

	@Override
	public final void onBackPressed()
	{
		// With cancelable false, back presses are ignored and the page stays open.
		if(cancelable)
			super.onBackPressed();
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try{
			url = getIntent().getStringExtra("Url");
			cancelable = getIntent().getBooleanExtra("Cancelable", true);
			setContentView(LayoutIds.appbasic_webview_activity);
			final WebView web = findViewById(ReviewIds.appbasic_webview);
			// Setting a WebViewClient makes links load inside this WebView instead of handing them
			// to another app.
			web.setWebViewClient(new WebViewClient());
			web.getSettings().setJavaScriptEnabled(true);
			// Any failure during setup is swallowed, and the activity stays open.
			web.loadUrl(url);
		}catch(final Exception ignored){
		}
	}

}
