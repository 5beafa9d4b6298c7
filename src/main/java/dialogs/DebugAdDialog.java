/*
 * Shows a house ad in a full-screen dialog: a WebView filling the window with a close control in
 * the top corner, loaded from the ad pair's WebAssetSource. show() links the dialog to the
 * provider of whichever task is set and takes that provider's pending finish action. Page
 * completion then triggers showTask once, and the first dismissal triggers dismissTask and the
 * finish action once. ad must be set before the dialog is first shown, since onCreate reads it.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.slidingpanelayout.widget.TaggedAdapter;

import app.ads.DebugAdProvider;
import app.ads.ReloadTask;
import app.assets.WebAssetSource;

/**
 * Full-screen house ad: ad.second is the WebAssetSource whose temp copy the WebView shows through
 * the asset loader. showTask runs once the page has loaded; on close dismissTask runs (if the
 * provider still set it) and then the action the provider was to run after the ad.
 */
public final class DebugAdDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Set by the first onDismiss, so any later dismissal does nothing.
     */
    public boolean closed;
    public Pair ad;
    public ReloadTask showTask;
    public ReloadTask dismissTask;

    // Taken from the provider when shown, so only this dialog's close runs it.
    public TaggedAdapter onFinished;
    public DebugAdProvider provider;
    /**
     * Guards runShowTask, since onProgressChanged may report 100 again, for example on a reload.
     */
    public boolean showTaskDone;

    public DebugAdDialog(Activity activity) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayout root = new FrameLayout(getContext());
        final WebView webView = new WebView(getContext());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Full progress is taken as the page having loaded.
                if (newProgress >= 100) {
                    runShowTask();
                }
            }
        });
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView close = new TextView(getContext());
        close.setText("\u2715");
        close.setTextSize(22f);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x80000000);
        close.setGravity(Gravity.CENTER);
        // 48 dp converted to pixels, for example 144 px at density 3.0.
        final int size = (int) (48 * getContext().getResources().getDisplayMetrics().density);
        close.setOnClickListener(view -> dismiss());
        root.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        setContentView(root);

        final Window window = getWindow();
        if (window != null) {
            // Applied after setContentView so the window fills the screen rather than wrapping its
            // content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ((WebAssetSource) this.ad.second).loadInWebView(webView);
    }

    @Override
    public void show() {
        // The provider comes from showTask if set, otherwise from dismissTask; with neither, the
        // dialog has no provider and no finish action.
        final ReloadTask task = this.showTask != null ? this.showTask : this.dismissTask;
        // The null provider check keeps a second show() from taking the finish action again.
        if (task != null && this.provider == null) {
            this.provider = task.provider;
            this.onFinished = task.provider.takeOnFinished();
        }
        setCancelable(true);
        // Registering itself sends every way of closing, whether the close control, Back or a call
        // to dismiss, through onDismiss.
        setOnDismissListener(this);
        super.show();
    }

    /**
     * The provider's showTask drops this ad and loads the next one; it runs once.
     */
    public void runShowTask() {
        if (this.showTaskDone) {
            return;
        }
        this.showTaskDone = true;
        final ReloadTask task = this.showTask;
        if (task != null) {
            task.reloadAds();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // dismissTask runs before the finish action, each only when it is set.
        final ReloadTask task = this.dismissTask;
        if (task != null) {
            task.reloadAds();
        }
        final TaggedAdapter finished = this.onFinished;
        // Cleared before running, so the finish action can never run twice for this dialog.
        this.onFinished = null;
        if (finished != null) {
            try {
                finished.applyWallpaper();
            } catch (Throwable th) {
                // Errors from the finish action go to the provider and never leave the dismiss
                // callback; without a provider they are dropped.
                if (this.provider != null) {
                    this.provider.reportError(th);
                }
            }
        }
    }
}
