/*
 * Builds the application's ad providers once from the configuration and keeps them in a fixed
 * two-slot array, with one error listener for every setup failure. Setup never throws: a failed
 * configuration read leaves networks null and both slots empty. Each provider is built in its own
 * try, so one failure does not stop the other. active is volatile and written last, so a thread
 * that reads it as true also sees the filled slots.
 */
package session;

import android.app.Activity;
import android.content.Context;

import androidx.slidingpanelayout.widget.TaggedAdapter;

import adprovider.AdProviderBase;

import app.ads.AdmobAdProvider;
import app.ads.DebugAdProvider;
import app.ads.loader.AdLoaderHandler;
import app.events.EventListener;

import es.renlarel.ApplicationBase;
import es.renlarel.json.configuration.billing.JSONProviders;

import java.util.concurrent.ExecutorService;

/**
 * The application's ad session (ApplicationBase.adManager): the providers built from the
 * configuration. active is false once the session is released; an inactive session shows no
 * ads.
 */
public final class TabSession {
    public final AdLoaderHandler handler;
    public final Context context;
    public final com.bumptech.glide.b_2 tracker;
    public final EventListener errorListener;
    public final AdProviderBase[] providers;
    public volatile boolean active;
    // What the session shows at the moment, if anything.
    public Object current;

    /**
     * Providers: 0 the Google Mobile Ads one, 1 the house-ad one. A network without settings, or
     * whose provider fails to build, leaves its slot null.
     */
    public TabSession(AdLoaderHandler handler, Context context, com.bumptech.glide.b_2 tracker, ExecutorService pool) {
        this.handler = handler;
        // Keeping the application context means the session never holds on to the context passed
        // in, which may be an activity.
        this.context = context.getApplicationContext();
        this.tracker = tracker;
        // handler.owner must be an ApplicationBase, or the cast throws before any provider is
        // built.
        this.errorListener = ((ApplicationBase) handler.owner).getErrorListener();
        // Real ad units, not the SDK's test ones.
        final boolean testAds = false;

        JSONProviders networks = null;
        try {
            networks = handler.getConfiguration().getSettings().getAds().getProviders();
        } catch (Throwable th) {
            this.errorListener.onError(th);
        }

        // Both slots exist even when neither provider is built, so every caller must check each
        // slot for null.
        this.providers = new AdProviderBase[2];
        if (networks != null && networks.getAdmob() != null) {
            try {
                this.providers[0] = new AdmobAdProvider(testAds, tracker, pool, networks.getAdmob(), this.errorListener, this.context);
            } catch (Throwable th) {
                this.errorListener.onError(th);
            }
        }
        if (networks != null && networks.getRenlarel() != null) {
            try {
                this.providers[1] = new DebugAdProvider(testAds, tracker, networks.getRenlarel(), this.errorListener, this.context);
            } catch (Throwable th) {
                this.errorListener.onError(th);
            }
        }
        this.active = true;
    }

    public EventListener getErrorListener() {
        return this.errorListener;
    }

    /**
     * Used when no provider has an ad to show: nothing is shown and onDone runs at once.
     */
    public void showDefault(Activity activity, TaggedAdapter onDone) {
        // current is cleared before onDone runs, so a later TabTask of kind 1 finds nothing to
        // dismiss.
        this.current = null;
        onDone.applyWallpaper();
    }
}
