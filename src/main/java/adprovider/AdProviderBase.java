/*
 * Keeps the shared state and lifecycle of one ad provider; subclasses supply the SDK-specific
 * loading and showing. The constructor derives the unit sources, the config and the test-device
 * settings from the provider's JSON. Loads are posted as LoadTask runnables on a main-Looper
 * handler. startInterstitialLoad and the interstitial load callbacks toggle interstitialLoading
 * under the provider's monitor, so only one interstitial load runs at a time. The onFinished
 * action passes through setOnFinished and takeOnFinished, so whichever of clearAdState, fail or
 * destroy takes it first is the only caller that can act on it.
 */
package adprovider;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.slidingpanelayout.widget.TaggedAdapter;

import ads.AdSource;

import adconfig.AdUnit;

import app.adconfig.AdConfig;
import app.events.EventListener;

import es.renlarel.json.configuration.billing.JSONProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the ad providers of a session. The provider object is also the lock its subclasses and
 * callbacks use. Loads run on the main Looper. When a shown interstitial closes, or fails to show,
 * the subclass calls clearAdState(), which runs the action set by setOnFinished once.
 *
 * Two names for each callback: onAdReady = onInterstitialLoaded, onLoadFailed =
 * onInterstitialLoadFailed, errorListener is what reportError reports to, and adUnit is config.
 */
public abstract class AdProviderBase {
    public final Context context;
    public final com.bumptech.glide.b_2 eventBus;
    public final EventListener errorListener;
    /**
     * LoadTask synchronizes on this object, not on the provider, when it reads state and sets
     * pending.
     */
    public final LoadState loadState;
    public final AtomicBoolean rewardEarned;
    public final AdEvents events;

    public View adView;
    public AdHolder adHolder;

    public final AdSource interstitialUnitIds;
    public final AdSource rewardedUnitIds;
    /**
     * True only when the JSON listed at least one test device id.
     */
    public boolean useTestDevices;
    public List<String> testDeviceIds;

    public final AdConfig config;
    public final AdUnit adUnit;

    // The action to run after the next interstitial closes.
    public TaggedAdapter onFinished;
    /**
     * Guarded by the provider's monitor. startInterstitialLoad sets it, and onInterstitialLoaded
     * or onInterstitialLoadFailed clears it.
     */
    public boolean interstitialLoading;
    /**
     * Bound to the main Looper, so every scheduled LoadTask runs on the main thread, whichever
     * thread scheduled it.
     */
    public final Handler handler;

    public AdProviderBase(com.bumptech.glide.b_2 eventBus, JSONProvider jsonNetwork, EventListener listener, Context context) {
        this.context = context;
        this.eventBus = eventBus;
        this.errorListener = listener;
        this.loadState = new LoadState();
        this.rewardEarned = new AtomicBoolean(false);
        this.events = new AdEvents();
        this.handler = new Handler(Looper.getMainLooper());

        // A provider without settings has no units: priority 0, so it is never chosen.
        final List interstitial = jsonNetwork == null ? null : jsonNetwork.getInterstitial();
        final List rewarded = jsonNetwork == null ? null : jsonNetwork.getRewarded();
        // Each source gets the subclass's test unit id as its fallback. These abstract getters are
        // called from the base constructor, before any subclass field initializers run, so their
        // implementations must not rely on subclass fields.
        this.interstitialUnitIds = com.bumptech.glide.c_2.createAdSource(getInterstitialTestUnitId(), interstitial);
        this.rewardedUnitIds = com.bumptech.glide.c_2.createAdSource(getRewardedTestUnitId(), rewarded);
        // config is built from the interstitial list only. adUnit refers to the same object, so
        // both names give identical results.
        this.config = new AdConfig(interstitial);
        this.adUnit = this.config;

        this.testDeviceIds = jsonNetwork == null ? null : jsonNetwork.getTestDevices();
        // A null device list, or an empty one, leaves useTestDevices false.
        this.useTestDevices = this.testDeviceIds != null && !this.testDeviceIds.isEmpty();
    }

    public abstract String getBannerTestUnitId();

    public abstract String getInterstitialTestUnitId();

    public abstract String getRewardedTestUnitId();

    public abstract boolean isSupported();

    public abstract boolean isInterstitialLoaded();

    public abstract boolean isRewardedLoaded();

    public abstract void loadInterstitial();

    public abstract void loadRewarded();

    public abstract void destroyInterstitialAd();

    public abstract void destroyRewardedAd();

    public abstract void showInterstitial(Activity activity);

    public abstract void showRewarded(Activity activity);

    /**
     * Any Throwable thrown by the listener is swallowed. Reporting therefore never throws back
     * into clearAdState, fail, destroy or LoadTask, which all call it from their own catch blocks.
     */
    public void reportError(Throwable th) {
        try {
            if (this.errorListener != null) {
                this.errorListener.onError(th);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Posts a kind 0 task. The task checks readiness, an already loaded ad and the running flag
     * itself, so scheduling several loads does not start overlapping interstitial loads.
     */
    public void scheduleInterstitialLoad(long delayMs) {
        this.handler.postDelayed(new LoadTask(this, 0), delayMs);
    }

    public void scheduleRewardedLoad(long delayMs) {
        // Only isRewardedLoaded guards kind 1 in LoadTask; no running flag like
        // interstitialLoading is kept for rewarded loads.
        this.handler.postDelayed(new LoadTask(this, 1), delayMs);
    }

    /**
     * True when no interstitial load is running; marks one as running.
     */
    public synchronized boolean startInterstitialLoad() {
        // The check and the set happen under the same monitor, so of two concurrent callers
        // exactly one gets true.
        if (this.interstitialLoading) {
            return false;
        }
        this.interstitialLoading = true;
        return true;
    }

    /**
     * Called after an interstitial closed or failed to show, once it is destroyed: runs the pending
     * onFinished action, if any, once.
     */
    public void clearAdState() {
        // The action is taken under the monitor and run outside it, so the action can call back
        // into the provider without holding the lock. A second clearAdState finds null and does
        // nothing.
        final TaggedAdapter finished = takeOnFinished();
        if (finished != null) {
            try {
                // This runs TaggedAdapter.applyWallpaper, which casts its target to
                // ConfirmWallpaperAction. A pending adapter built with any other target throws
                // here, and the throw is reported rather than passed on.
                finished.applyWallpaper();
            } catch (Throwable th) {
                reportError(th);
            }
        }
    }

    public void onInterstitialLoaded() {
        // Only the running flag changes here. Whether an ad is loaded is tracked by the subclass
        // through isInterstitialLoaded.
        synchronized (this) {
            this.interstitialLoading = false;
        }
    }

    /**
     * reason: 1 internal, 2 request, 3 no fill, 4 network or app. The next load is tried when an ad
     * is shown or reloaded.
     */
    public void onInterstitialLoadFailed(int reason) {
        synchronized (this) {
            // Clearing the flag lets the next kind 0 LoadTask claim it; reason is not stored.
            this.interstitialLoading = false;
        }
    }

    /**
     * Empty by default; a subclass may override it.
     */
    public void onRewardedLoaded() {
    }

    /**
     * reason is ignored here.
     */
    public void onRewardedLoadFailed(int reason) {
    }

    public void onAdReady() {
        // Forwards to onInterstitialLoaded, so a subclass override of that method also runs for
        // onAdReady.
        onInterstitialLoaded();
    }

    public void onLoadFailed(int reason) {
        onInterstitialLoadFailed(reason);
    }

    public boolean isLoaded() {
        // Reports the interstitial only; a loaded rewarded ad does not make this true.
        return isInterstitialLoaded();
    }

    public synchronized void setOnFinished(TaggedAdapter finished) {
        // Replaces any earlier pending action without running it.
        this.onFinished = finished;
    }

    /**
     * Returns the pending onFinished action and clears it, so only the taker runs it.
     */
    public synchronized TaggedAdapter takeOnFinished() {
        final TaggedAdapter finished = this.onFinished;
        this.onFinished = null;
        return finished;
    }

    /**
     * Shows the loaded interstitial; throws IllegalStateException when none is loaded.
     */
    public void show(Activity activity) {
        // The exception leaves onFinished untouched; fail() is the method that drops the pending
        // action.
        if (!isInterstitialLoaded()) {
            throw new IllegalStateException("No interstitial loaded");
        }
        showInterstitial(activity);
    }

    /**
     * A show that threw: the caller runs its action itself, so the pending one is dropped.
     */
    public void fail(Throwable th) {
        // Taking the action first means a later clearAdState finds nothing, so the action cannot
        // run twice.
        takeOnFinished();
        reportError(th);
    }

    public void destroy() {
        // This handler belongs to this provider alone, so the null token removes all of its
        // pending LoadTasks, and no load starts after destroy.
        this.handler.removeCallbacksAndMessages(null);
        // The pending action is dropped without running.
        takeOnFinished();
        try {
            // The interstitial is destroyed only when loaded, while the rewarded ad is always
            // destroyed. Each step has its own try, so a failure in the first still lets the
            // second run.
            if (isInterstitialLoaded()) {
                destroyInterstitialAd();
            }
        } catch (Throwable th) {
            reportError(th);
        }
        try {
            destroyRewardedAd();
        } catch (Throwable th) {
            reportError(th);
        }
    }
}
