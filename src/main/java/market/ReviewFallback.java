/*
 * Static helpers that build view intents for a store page, preferring the store app to its web
 * page.
 */
package market;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import config.ReviewConfig;

/**
 * Opens a store page: this app's for a review, or another package's.
 */
public final class ReviewFallback {
    private ReviewFallback() {
    }

    public static void openStorePage(ReviewConfig reviewConfig, Activity activity) {
        // If neither the store app nor a browser can open the page, the failure is silently
        // ignored. The reviewConfig argument is not used.
        try {
            openStorePage(activity, activity.getPackageName());
        } catch (ActivityNotFoundException ignored) {
        }
    }

    // Tries the store app first and falls back to the store's web page; throws when neither opens.
    public static void openStorePage(Activity activity, String packageName) {
        try {
            // The first intent targets the market scheme. Only when no app handles it does the
            // https page get tried, and a second ActivityNotFoundException propagates to the
            // caller.
            activity.startActivity(storeIntent("market://details?id=" + packageName));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(storeIntent("https://play.google.com/store/apps/details?id=" + packageName));
        }
    }

    private static Intent storeIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK starts the store page in its own task, apart from the app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
