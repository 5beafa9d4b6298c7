/*
 * Application base that starts storage, installs a crash handler and creates the ad loader in
 * onCreate, and lazily builds the shared purchase store and JSON store. As EventListener it logs
 * reported errors and answers the other callbacks with neutral defaults. Subclasses supply
 * createPurchaseStore; screens reach the instance through from(activity).
 */
package es.renlarel;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import animation.ViewAnimator;

import app.ads.loader.AdLoaderHandler;
import app.events.EventListener;
import app.res.StringRes;

import billing.BillingPurchaseStore;

import com.tencent.mmkv.MMKV;

import es.renlarel.activity.error.ActivityErrorCaptured;
import es.renlarel.json.configuration.Configuration;

/**
 * Base of the app's Application. It is also the app's error listener: errors are logged, and only
 * uncaught ones open the error screen.
 */
public abstract class ApplicationBase extends Application implements EventListener {

    // The only support address the app carries (the one its mail actions write to).
    public static final String SUPPORT_EMAIL = "license@mail.example";

    public AdLoaderHandler adLoaderHandler;
    // The ad session (session.TabSession) the handler created, or null for a paying user.
    public Object adManager;
    // Loaded once by the ad handler, from getStore() or its default.
    public Configuration configuration;
    public JsonStore store;

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV must be initialized before any MMKV instance is used, so this comes first.
        MMKV.initialize(this);
        // The current default handler is captured and chained behind the new one.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
        // The application is passed both as owner and as listener; AppConsentManager later casts
        // the handler's owner back to Application.
        adLoaderHandler = new AdLoaderHandler(this, this);
        // Copied once, so a later change to the handler's request is not seen here.
        adManager = adLoaderHandler.request;
    }

    /**
     * Opens the error screen for an uncaught error, then hands it to the handler that was there
     * before (on a device the platform's, which ends the crashed process as usual). An application
     * created again in the same process replaces its earlier handler instead of stacking on it.
     */
    public static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        public final ApplicationBase application;
        public final Thread.UncaughtExceptionHandler previous;

        public CrashHandler(final ApplicationBase application, final Thread.UncaughtExceptionHandler previous) {
            this.application = application;
            // Example: when the application is created again, the first CrashHandler is the
            // default, so its previous is taken instead; the report is then sent once and the
            // platform handler runs once.
            this.previous = previous instanceof CrashHandler ? ((CrashHandler) previous).previous : previous;
        }

        @Override
        public void uncaughtException(final Thread thread, final Throwable throwable) {
            // Failures while reporting are swallowed so the previous handler still runs.
            try {
                ActivityErrorCaptured.sendErrorReport(throwable, SUPPORT_EMAIL, application);
            } catch (Throwable ignored) {
            }
            if (previous != null)
                previous.uncaughtException(thread, throwable);
            else
                // What the thread group does when no handler is set.
                throwable.printStackTrace();
        }
    }

    /**
     * Called at most once per process by getPurchaseStore, while the static instance is still
     * null.
     */
    public abstract BillingPurchaseStore createPurchaseStore();

    /**
     * Creates the store on first use; BillingPurchaseStore.getInstance() answers it afterwards.
     */
    public BillingPurchaseStore getPurchaseStore() {
        if (BillingPurchaseStore.instance == null) {
            final BillingPurchaseStore purchaseStore = createPurchaseStore();
            // A missing resource leaves privacyPolicyUrl null, but the store is still installed.
            try {
                purchaseStore.privacyPolicyUrl = getString(StringRes.adssdk_privacy_policy);
            } catch (Throwable ignored) {
            }
            // Static, so the store created first is kept for the rest of the process.
            BillingPurchaseStore.instance = purchaseStore;
        }
        return BillingPurchaseStore.getInstance();
    }

    public JsonStore getStore() {
        // Created on the first call and reused afterwards.
        if (store == null)
            store = new JsonStore(this);
        return store;
    }

    /**
     * Forces creation of the shared purchase store.
     */
    public void ensureInitialized() {
        getPurchaseStore();
    }

    public void initialize() {
        ensureInitialized();
    }

    public static ApplicationBase from(final Activity activity) {
        // Throws ClassCastException if the activity's application is not an ApplicationBase.
        return (ApplicationBase) activity.getApplication();
    }

    public EventListener getErrorListener() {
        return this;
    }

    @Override
    public void onError(final Throwable error) {
        // Only logs; uncaught errors reach the error screen through CrashHandler instead.
        Log.e("ApplicationBase", "Reported error", error);
    }

    @Override
    public Object getService(final Class serviceClass, final String name) {
        // No services are provided: every lookup returns null.
        return null;
    }

    @Override
    public void logEvent(final String name, final ViewAnimator... params) {
    }

    @Override
    public void onResult(final Integer result) {
    }

    @Override
    public boolean isEnabled() {
        // Always reports itself enabled.
        return true;
    }

    @Override
    public void reset() {
    }
}
