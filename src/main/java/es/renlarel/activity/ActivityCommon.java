/*
 * Shared base for the app's screens. onResume stamps resumedAt and submits a ReviewPromptTask to
 * the static background pool, and onPause adds the time since that stamp to a stored total, so the
 * two calls must pair up. The other helpers wire click actions by view id, read intent extras
 * without ever returning null, pass throwables to the application's error listener, and run work
 * either on the shared pool or on the main looper.
 */
package es.renlarel.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.review.ReviewPromptTask;
import app.util.callback.SimpleAction;

import config.ReviewConfig;

import es.renlarel.ApplicationBase;

import prefs.PrefsStore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of every screen: click wiring, extras, error reporting, the review prompt and the shared
 * background and main thread runners.
 */
public abstract class ActivityCommon extends AppCompatActivity {

    public static int requestCode = 0;

    /**
     * One cached pool for every activity: it creates threads on demand and reuses idle ones. Being
     * static, it lives for the whole process and is never shut down here.
     */
    public static final ExecutorService background = Executors.newCachedThreadPool();

    // When the screen last came to the front, for the review prompt's screen time.
    public long resumedAt;

    /**
     * Counts a start for the review prompt, which shows its dialog when due.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Must be set before onPause runs, because onPause subtracts it from the current time to
        // get the screen time.
        resumedAt = System.currentTimeMillis();
        // The config carries the app's visible label, read from the package manager. The task runs
        // on the shared pool, so the resume itself is not held up.
        runInBackground(new ReviewPromptTask(new ReviewConfig(null, getApplicationInfo().loadLabel(getPackageManager()).toString()), this));
    }

    /**
     * Adds the time on screen to the review prompt's "app_rating_screen_time".
     */
    @Override
    protected void onPause() {
        super.onPause();
        final PrefsStore store = PrefsStore.open("app_basic_review");
        // Reads the stored total (0 when absent) and writes it back plus this visit's length.
        // Example: 5000 stored, resumed at 1000 and paused at 4000, stores 8000.
        store.putLong("app_rating_screen_time", store.getLong("app_rating_screen_time", 0L) + System.currentTimeMillis() - resumedAt);
    }

    /**
     * Whether the licence check applies to this screen.
     */
    public boolean isCheckEnabled() {
        return true;
    }

    /**
     * Reports to the application's error listener; the error screen is not opened from here.
     */
    public void handleError(final Throwable throwable) {
        // Any other Application subclass has no error listener, so the throwable is only printed
        // to standard error.
        if (getApplication() instanceof ApplicationBase)
            ((ApplicationBase) getApplication()).getErrorListener().onError(throwable);
        else
            throwable.printStackTrace();
    }

    public void setClickListener(final int id, final SimpleAction action) {
        final View view = findViewById(id);
        // The lambda ignores the clicked view and just runs the action. An id with no matching
        // view in the current layout is skipped without error.
        if (view != null)
            view.setOnClickListener(clicked -> action.execute());
    }

    public void setOnClickAction(final int id, final SimpleAction action) {
        setClickListener(id, action);
    }

    /**
     * The intent's extras, or an empty bundle when there are none.
     */
    public Bundle getExtras() {
        // Guards against both a null intent and an intent without extras.
        final Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        // A fresh empty bundle is built on each such call, so values put into it are not kept
        // anywhere.
        return extras == null ? new Bundle() : extras;
    }

    public Bundle getOptions() {
        return getExtras();
    }

    public static boolean isActive(final Activity activity) {
        // False for null and for an activity that is finishing or already destroyed, the states in
        // which showing UI on it would fail.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean canShowDialogs(final Activity activity) {
        return isActive(activity);
    }

    public static void runInBackground(final Runnable runnable) {
        background.execute(runnable);
    }

    public static void execute(final Runnable runnable) {
        runInBackground(runnable);
    }

    public static void postTask(final Runnable runnable) {
        // A new main-looper handler is made on each call. The runnable is always queued, even when
        // the caller is already on the main thread, so it runs after the current work ends.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
