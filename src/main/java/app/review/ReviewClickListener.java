/*
 * Handles taps on the rating dialog's buttons, with the action chosen by phase. Phase 0 writes
 * State 2 to the preferences store named by the listener's store and closes the dialog. Any other
 * phase writes State 0, tries to open a store page for this app, then closes the dialog.
 * ReviewPromptTask's phase 0 reads the State written here to decide whether the dialog may appear
 * again.
 */
package app.review;

import market.ReviewFallback;

import prefs.PrefsStore;
import prefs.PrefsStoreBase;

import config.ReviewConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final  class ReviewClickListener implements View.OnClickListener {
    /**
     * ReviewPromptTask passes 0 for the help button and 1 for the rate button; any value other
     * than 0 takes the store-page path.
     */
    public final int phase;
    public final ReviewPromptTask prompt;
    /**
     * Held as the base type but cast back to PrefsStore in onClick to read its name; the
     * constructor accepts only a PrefsStore, so the cast holds.
     */
    public final PrefsStoreBase preferences;
    public final Dialog dialog;

    public ReviewClickListener(ReviewPromptTask prompt, PrefsStore preferences, Dialog dialog, int phase) {
        this.phase = phase;
        this.prompt = prompt;
        this.preferences = preferences;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (phase) {
            case 0 : {
                // With State 2, ReviewPromptTask's phase 0 can show the dialog again only after
                // both of its time gates since the last showing have passed.
                PrefsStore.open(((PrefsStore)preferences).name).putInt( "State",2);
                this.dialog.dismiss();

                break;
            }
            default: {
                // State 0 lands in the default branch of ReviewPromptTask's phase 0, which
                // returns, so no further prompt is scheduled.
                PrefsStore.open(((PrefsStore)preferences).name).putInt("State",0);

                Activity activity = prompt.activity;
                ReviewConfig reviewConfig = prompt.reviewConfig;

                // 1 when Google Play services are available or the Huawei store is not installed
                int playStore=0;
                try {
                    // Any exception from this check leaves playStore at 0.
                    if (GoogleApiAvailability.d.c(activity, GoogleApiAvailabilityLight.a) == 0) {
                        playStore=1;
                    }
                } catch (Throwable ignored) {
                }
                // The package probe runs only when the first check left playStore at 0.
                if (playStore==0) {
                    try {
                        // A missing package throws NameNotFoundException and sets playStore to 1.
                        // An installed package keeps playStore at 0, so the appmarket intent below
                        // is used.
                        activity.getPackageManager().getPackageInfo("com.huawei.appmarket", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        playStore=1;
                    }
                }

                // Example: the first check returns nonzero and the com.huawei.appmarket package is
                // installed, so playStore stays 0 and the appmarket intent is tried instead of
                // ReviewFallback.
                if(playStore==1)
                    ReviewFallback.openStorePage(reviewConfig,activity);
                else {
                    // Any exception here, such as one thrown by startActivity, is swallowed, so
                    // the dialog is still dismissed below.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("appmarket://details?id=" +
                                activity.getPackageName()));
                        boolean resolved=false;
                        // Only an activity from the com.huawei.appmarket package is started
                        // explicitly; the loop stops at the first match, and the flags launch it
                        // in its own task.
                        for (ResolveInfo resolveInfo : activity.getPackageManager().queryIntentActivities(intent, 0)) {
                            if (resolveInfo.activityInfo.applicationInfo.packageName.equals("com.huawei.appmarket")) {

                                ActivityInfo activityInfo = resolveInfo.activityInfo;
                                ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                intent.setComponent(componentName);
                                activity.startActivity(intent);
                                resolved = true;
                                break;
                            }
                        }
                        // When no activity from that package resolves the intent, a plain web VIEW
                        // intent is started instead.
                        if (!resolved) {
                            String appId = null;
                            Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C" + appId ));
                                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(webIntent);
                        }
                    } catch (Exception e) {
                    }

                }

                // Both the fallback and the appmarket branch reach this dismiss.
                this.dialog.dismiss();
                break;
            }
        }
    }
}
