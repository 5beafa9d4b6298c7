/*
 * Runs in one of two phases over the "app_basic_review" preferences store. Phase 0 throttles and
 * counts calls, checks State, the call count, screen time and the time since the last showing.
 * When the dialog is due, it posts a phase 1 task to the UI thread. Phase 1 records the showing
 * time, builds the bottom-anchored rating dialog, animates its stars and wires its buttons to
 * ReviewClickListener and the dismiss listeners. Errors go to ApplicationBase's onError rather
 * than propagating.
 */
package app.review;

import app.res.AnimRes;
import app.res.LayoutIds;
import app.res.ReviewIds;
import app.res.ReviewThemes;
import app.res.StringRes;

import dialogs.DelayedAction;
import dialogs.DialogDismissListener;
import listeners.DismissListener;

import config.ReviewConfig;

import prefs.PrefsStore;

import android.app.Activity;
import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.renlarel.ApplicationBase;
import es.renlarel.activity.ActivityCommon;

public final class ReviewPromptTask implements Runnable {
    /**
     * Shared by both phases and read by ReviewClickListener when the rate button is tapped.
     */
    public final ReviewConfig reviewConfig;
    public final Activity activity;
    /**
     * Set only by the constructor; the two constructors differ only in parameter order, and that
     * order alone picks the phase.
     */
    public final int phase;

    // Phase 0: decides whether the rating dialog is due.
    public ReviewPromptTask(ReviewConfig reviewConfig, Activity activity) {
        this.phase = 0;
        this.reviewConfig = reviewConfig;
        this.activity = activity;
    }

    // Phase 1: shows the rating dialog.
    public ReviewPromptTask(Activity activity, ReviewConfig reviewConfig) {
        this.phase = 1;
        this.activity = activity;
        this.reviewConfig = reviewConfig;
    }

    @Override
    public final void run() {
        long count;
        Activity activity = this.activity;

        ReviewConfig reviewConfig = this.reviewConfig;

        switch (phase) {
            case 0: {
                int state;
                try {
                    // Calls less than 60,000 ms apart return without counting. Example: last count
                    // at 1,000,000 and now 1,050,000 gives 50,000 ≤ 60,000, so the run stops here.
                    long lastCountTime =  PrefsStore.open("app_basic_review").getLong("app_rating_last_count", 0L);
                    long now= System.currentTimeMillis();

                    if (now- lastCountTime <= 60000L) {
                        return;
                    }
                    count=PrefsStore.open("app_basic_review").getLong("app_rating_count", 0L) ;
                    count++;
                    // Time and count are saved before State is checked, so every counted run
                    // advances them even when no dialog follows.
                    PrefsStore.open("app_basic_review").putLong("app_rating_last_count",System.currentTimeMillis());

                    PrefsStore.open("app_basic_review").putLong("app_rating_count",count);
                     // Defaults to 1 when ReviewClickListener has never written State.
                     state =PrefsStore.open("app_basic_review").getInt("State" , 1);

                } catch (Throwable e) {
                    ApplicationBase.from(activity).onError(e);
                    return;
                }

                // Each case either returns or breaks, so no case falls through into the next; only
                // a break reaches the 48-hour check below.
                switch (state) {
                    case 1: {
                        try {
                            // State 1 needs more than 15 counted calls; with at most one count a
                            // minute, that takes at least 16 spaced runs.
                            if(count<=15){
                                return;
                            }
                            // Defaults to 0, so a store without this key never passes the 900,000
                            // ms (15 minute) test.
                            long screenTime = PrefsStore.open("app_basic_review").getLong("app_rating_screen_time",  0L);


                            if (screenTime<=900000L) {
                                return;
                            } else {

                                break;
                            }
                        }
                        catch (Throwable e) {
                            ApplicationBase.from(activity).onError(e);
                            return;
                        }
                    }
                    case 2: {
                        try {
                            // Showed defaults to 0, so if no showing was recorded, sinceShown
                            // equals the current time and passes the 9,000,000 ms (2.5 hour) test.
                            long shownAt=PrefsStore.open("app_basic_review").getLong("Showed",0L);
                            long sinceShown = System.currentTimeMillis() - shownAt;
                            if (sinceShown <= 9000000L) {
                                return ;
                            }
                            break;
                        } catch (Throwable e) {
                            ApplicationBase.from(activity).onError(e);
                            return;
                        }
                    }
                    // Any other State, including the 0 written by the rate button, ends the task.
                    default: {
                        return;
                    }
                }
                try {
                    Object extra = reviewConfig.extra;
                    long shownAt =PrefsStore.open("app_basic_review").getLong("Showed", 0L);

                    long sinceShown=System.currentTimeMillis()- shownAt;
                    // Final gate for both states: more than 172,800,000 ms (48 hours) since the
                    // last showing. Example: shown at time T, a run at T plus 100,000,000 returns
                    // without posting.
                    if(sinceShown>172800000L)
                        try {
                            // Phase 1 builds views, so it is posted to the UI thread and only
                            // while ActivityCommon.isActive accepts the activity.
                            if (ActivityCommon.isActive(activity)) {
                                activity.runOnUiThread(new ReviewPromptTask(activity, reviewConfig));
                            }
                        } catch (Throwable e) {
                            ApplicationBase.from(activity).onError(e);
                        }

                    return;
                } catch (Throwable e) {
                    ApplicationBase.from(activity).onError(e);
                    return;
                }
            }
            default: {
                try {
                    // This store object goes to the click listeners, which reopen it by name.
                    PrefsStore store = new PrefsStore("app_basic_review");
                    // Showed is written before the dialog is built, so even a run that never shows
                    // the dialog restarts the 48-hour gate.
                    PrefsStore.open(store.name).putLong("Showed", System.currentTimeMillis());
                    Dialog dialog = new Dialog(new ContextThemeWrapper(activity, ReviewThemes.AppDialogUpdate));
                    dialog.setContentView(LayoutIds.app_dialog_rate_us);
                    // Closing by back or an outside touch writes no State, so State keeps its
                    // current value.
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    try {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A full-size window anchored to the bottom.
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            window.setGravity(Gravity.BOTTOM);
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                    } catch (Throwable ignored) {
                    }
                    boolean destroyed = activity.isDestroyed();
                    boolean finishing = activity.isFinishing();
                    // Shows the dialog only when the activity is neither destroyed nor finishing;
                    // otherwise the task returns without any dialog.
                    if (!destroyed && !(destroyed || finishing)) {
                        dialog.show();
                        ((TextView) dialog.findViewById(ReviewIds.app_review_contenedor)).setText(activity.getResources().getString(StringRes.app_review_dialog_content).replace("%app", reviewConfig.appName));
                        ((RelativeLayout) dialog.findViewById(ReviewIds.estre_salir)).setOnClickListener(new DialogDismissListener(dialog, 3));
                        ((RelativeLayout) dialog.findViewById(ReviewIds.estre)).setOnClickListener(new DelayedAction(3));
                        ImageView star = (ImageView) dialog.findViewById(ReviewIds.app_star_i);
                        ImageView star1 = (ImageView) dialog.findViewById(ReviewIds.app_star_i1);
                        ImageView star2 = (ImageView) dialog.findViewById(ReviewIds.app_star_i2);
                        ImageView star3 = (ImageView) dialog.findViewById(ReviewIds.app_star_i3);
                        ImageView star4 = (ImageView) dialog.findViewById(ReviewIds.app_star_i4);
                        // All five stars start the same Animation object.
                        Animation starAnimation = AnimationUtils.loadAnimation(activity, AnimRes.star_animation);
                        star.startAnimation(starAnimation);
                        star1.startAnimation(starAnimation);
                        star2.startAnimation(starAnimation);
                        star3.startAnimation(starAnimation);
                        star4.startAnimation(starAnimation);
                        RelativeLayout rateButton = (RelativeLayout) dialog.findViewById(ReviewIds.boton_next);
                        TextView laterButton = (TextView) dialog.findViewById(ReviewIds.estrella_posponer);
                        TextView helpButton = (TextView) dialog.findViewById(ReviewIds.ayuda_adicional);
                        // The help container is hidden.
                        dialog.findViewById(ReviewIds.app_review_container_help).setVisibility(View.GONE);
                        // Help maps to phase 0 (State 2) and rate to phase 1 (State 0 plus the
                        // store page).
                        helpButton.setOnClickListener(new ReviewClickListener(this, store, dialog, 0));
                        rateButton.setOnClickListener(new ReviewClickListener(this, store, dialog, 1));

                        // The later button uses DismissListener with the same store and dialog
                        // instead of ReviewClickListener.
                        laterButton.setOnClickListener(new DismissListener( 4, store, dialog, false));

                        return;
                    }
                    return;
                } catch (Throwable e) {
                    // Any failure while building or showing the dialog is reported here, after
                    // Showed may already have been written.
                    ApplicationBase.from(activity).onError(e);
                    return;
                }
            }
        }
    }

}
