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
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.renlarel.ApplicationBase;
import es.renlarel.activity.ActivityCommon;

public final class ReviewPromptTask implements Runnable {
    public final ReviewConfig reviewConfig;
    public final Activity activity;
    public final int phase;

    // Phase 0: decides whether the rating dialog is due.
    public ReviewPromptTask(ReviewConfig reviewConfig, Activity activity) {
        // Argument order alone selects the phase. (config, activity) gives phase 0, and (activity,
        // config) gives phase 1.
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
        long showed_time;
        Activity activity = this.activity;

        ReviewConfig reviewConfig = this.reviewConfig;

        switch (phase) {
            case 0: {
                int state2;
                try {
                    long last_count_time =  PrefsStore.open("app_basic_review").getLong("app_rating_last_count", 0L);
                    long now= System.currentTimeMillis();

                    // A call within 60000 ms (one minute) of the last counted call returns early
                    // and is not counted.
                    if (now- last_count_time <= 60000L) {
                        return;
                    }
                    // The count defaults to 0, so the first counted call stores 1.
                    showed_time=PrefsStore.open("app_basic_review").getLong("app_rating_count", 0L) ;
                    showed_time++;
                    PrefsStore.open("app_basic_review").putLong("app_rating_last_count",System.currentTimeMillis());

                    PrefsStore.open("app_basic_review").putLong("app_rating_count",showed_time);
                     // State defaults to 1. ReviewClickListener stores 2 from phase 0 and 0 from
                     // phase 1. State 0, or any value other than 1 and 2, stops prompting.
                     state2 =PrefsStore.open("app_basic_review").getInt("State" , 1);

                } catch (Throwable th) {
                    Throwable th2 = th;
                    ApplicationBase app = ApplicationBase.from(activity);
                    app.onError(th2);
                    return;
                }

                switch (state2) {
                    case 1: {
                        try {
                            // State 1 needs more than 15 counted calls and more than 900000 ms (15
                            // minutes) of recorded screen time.
                            if(showed_time<=15){
                                return;
                            }
                            long screen_time = PrefsStore.open("app_basic_review").getLong("app_rating_screen_time",  0L);


                            if (screen_time<=900000L) {
                                return;
                            } else {

                                // Leaves the inner switch and falls through to the common check
                                // below.
                                break;
                            }
                        }
                        catch (Throwable th5) {
                            Throwable th6 = th5;
                            ApplicationBase app6 = ApplicationBase.from(activity);
                            app6.onError(th6);
                            return;
                        }
                    }
                    // State 2 waits more than 9000000 ms (2.5 hours) since the dialog was last
                    // shown. When Showed is still 0, this check always passes.
                    case 2: {
                        try {
                            long showed_time2=PrefsStore.open("app_basic_review").getLong("Showed",0L);
                            long currentTimeMillis = System.currentTimeMillis() - showed_time2;
                            if (currentTimeMillis <= 9000000L) {
                                return ;
                            }
                            break;
                        } catch (Throwable th7) {
                            Throwable th8 = th7;
                            ApplicationBase app7 = ApplicationBase.from(activity);
                            app7.onError(th8);
                            return;
                        }
                    }
                    default: {
                        return;
                    }
                }
                try {
                    Object obj = reviewConfig.extra;
                    long showed_time2 =PrefsStore.open("app_basic_review").getLong("Showed", 0L);

                    long showed_diff=System.currentTimeMillis()- showed_time2;
                    // Both states also need more than 172800000 ms (48 hours) since the last show,
                    // so this 48-hour wait outweighs state 2's 2.5 hours. A dialog that was never
                    // shown (Showed 0) passes.
                    if(showed_diff>172800000L)
                        try {
                            // Nothing is posted once the activity is no longer active.
                            if (ActivityCommon.isActive(activity)) {
                                // Phase 1 builds views, so it is posted to the UI thread.
                                activity.runOnUiThread(new app.review.ReviewPromptTask(activity, reviewConfig));
                            }
                        } catch (Throwable th3) {
                            Throwable th4 = th3;
                            ApplicationBase app3 = ApplicationBase.from(activity);
                            app3.onError(th4);
                        }

                    return;
                } catch (Throwable th9) {
                    Throwable th10 = th9;
                    ApplicationBase app8 = ApplicationBase.from(activity);
                    app8.onError(th10);
                    return;
                }
            }
            default: {
                try {
                    PrefsStore storage2 = new PrefsStore("app_basic_review");
                    // Showed is stamped before the dialog is built, so a failure further down
                    // still restarts the 48-hour wait.
                    PrefsStore.open(storage2.name).putLong("Showed", System.currentTimeMillis());
                    Dialog dialog = new Dialog(new ContextThemeWrapper(activity, ReviewThemes.AppDialogUpdate));
                    dialog.setContentView(LayoutIds.app_dialog_rate_us);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    // Window styling failures are swallowed so the dialog can still be shown.
                    try {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // -1 is MATCH_PARENT and 80 is Gravity.BOTTOM, which gives a full-size
                            // window anchored to the bottom.
                            window.setLayout(-1, -1);
                            window.setGravity(80);
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                    } catch (Throwable th11) {
                    }
                    boolean destroyed = activity.isDestroyed();
                    boolean finishing = activity.isFinishing();
                    // Shows only while the activity is neither destroyed nor finishing.
                    if (!destroyed && !(destroyed || finishing)) {
                        dialog.show();
                        ((TextView) dialog.findViewById(ReviewIds.app_review_contenedor)).setText(activity.getResources().getString(StringRes.app_review_dialog_content).replace("%app", reviewConfig.appName));
                        ((RelativeLayout) dialog.findViewById(ReviewIds.estre_salir)).setOnClickListener(new DialogDismissListener(dialog, 3));
                        ((RelativeLayout) dialog.findViewById(ReviewIds.estre)).setOnClickListener(new DelayedAction(3));
                        ImageView imageView = (ImageView) dialog.findViewById(ReviewIds.app_star_i);
                        ImageView imageView2 = (ImageView) dialog.findViewById(ReviewIds.app_star_i1);
                        ImageView imageView3 = (ImageView) dialog.findViewById(ReviewIds.app_star_i2);
                        ImageView imageView4 = (ImageView) dialog.findViewById(ReviewIds.app_star_i3);
                        ImageView imageView5 = (ImageView) dialog.findViewById(ReviewIds.app_star_i4);
                        // All five stars share one Animation instance, so they animate in step.
                        Animation loadAnimation = AnimationUtils.loadAnimation(activity, AnimRes.star_animation);
                        imageView.startAnimation(loadAnimation);
                        imageView2.startAnimation(loadAnimation);
                        imageView3.startAnimation(loadAnimation);
                        imageView4.startAnimation(loadAnimation);
                        imageView5.startAnimation(loadAnimation);
                        RelativeLayout relativeLayout4 = (RelativeLayout) dialog.findViewById(ReviewIds.boton_next);
                        TextView textView2 = (TextView) dialog.findViewById(ReviewIds.estrella_posponer);
                        TextView textView3 = (TextView) dialog.findViewById(ReviewIds.ayuda_adicional);
                        // 8 is View.GONE.
                        dialog.findViewById(ReviewIds.app_review_container_help).setVisibility(8);
                        // Listener phase 0 stores State 2. Phase 1 stores State 0 and opens a
                        // store page.
                        textView3.setOnClickListener(new ReviewClickListener(this, storage2, dialog, 0));
                        relativeLayout4.setOnClickListener(new ReviewClickListener(this, storage2, dialog, 1));

                        textView2.setOnClickListener(new DismissListener( 4, storage2, dialog, false));

                        return;
                    }
                    return;
                } catch (Throwable th14) {
                    Throwable th15 = th14;
                    ApplicationBase app14 = ApplicationBase.from(activity);
                    app14.onError(th15);
                    return;
                }
            }
        }
    }

}
