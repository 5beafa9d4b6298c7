/*
 * Runs one of several unrelated jobs, chosen by the mode fixed at construction, on whatever
 * thread, Handler or executor it is handed to. Each constructor fixes a mode and fills three
 * untyped slots. run() casts those slots back to the types its branch expects, so pairing a mode
 * with the wrong slot contents fails with ClassCastException. The jobs include posting a
 * Callable's result back through a Handler, toggling constraint proxy components for a broadcast,
 * starting a view animation, and showing a news link or a remote dialog. Others start a work
 * request, apply a pending fragment operation, deliver a network response, read a WebView's text
 * and bind an ad banner.
 */
package app.dispatch;

import token.WorkToken;

import logging.Logger;

import processing.WorkRequest;

import view.ViewAnimations;
import view.AnimationHost;

import proxies.ProxyToggler;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.T_2;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.w8;
import com.google.android.gms.internal.ads.zzaph;
import com.google.android.gms.internal.ads.zzapl;
import com.google.android.gms.internal.ads.zzapn;
import com.google.android.gms.internal.ads.zzapq;
import com.google.android.gms.internal.ads.zzayl;
import com.google.android.gms.internal.ads.zzays;
import com.google.android.gms.internal.ads.zzayv;
import com.google.android.gms.internal.ads.zzbhk;
import com.google.android.gms.internal.ads.zzcao;
import com.google.android.gms.internal.ads.zzcap;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import checks.Intrinsics;
import R.ViewSource;
import animation.ViewAnimator;
import dialogs.DialogShowListener;
import dialogs.SurveyMultiChoiceListener;
import dialogs.DelayedAction;
import listeners.DismissListener;
import dialogs.ButtonClickListener;
import app.broadcast.SurveySingleChoiceListener;
import app.res.StringRes;
import tortabex.TortaBexBase;
import survey.SurveyAnswer;
import app.events.EventListener;
import units.DpConverter;
import hashing.Hasher;
import processing.WorkProcessor;

import es.renlarel.activity.ActivityCommon;
import es.renlarel.json.dialogs.JSONDialogButton;
import es.renlarel.json.dialogs.JSONRemoteDialog;
import es.renlarel.json.dialogs.JSONRemoteSurveyOption;
import es.renlarel.json.news.JSONNoticia;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Instances are single-purpose: mode is final while the slots stay public and mutable, and in mode
 * 4 this instance is passed to the dialog listeners, so they can reach the slots too.
 */
public final class TaskDispatcher implements Runnable {
    // Selects which task run() performs; the meaning of the three slots depends on it.
    public final int mode;
    /**
     * First slot, for example the Callable in mode 0, the Intent in mode 1, the Activity in modes
     * 3 and 4, or the zzays callback in mode 8.
     */
    public Object first;
    /**
     * Second slot, for example the ViewSource in mode 0, the Context in mode 1, the news item or
     * remote dialog in modes 3 and 4, or the WebView in mode 8.
     */
    public Object second;
    /**
     * Third slot, for example the Handler in mode 0, the PendingResult in mode 1, the
     * EventListener in modes 3 and 4, or the optional Runnable in mode 7.
     */
    public Object third;

    /**
     * Gives mode 0 with every slot null, so callers must fill all three slots before running it,
     * because mode 0 reads each of them.
     */
    public TaskDispatcher() {
        this.mode = 0;
    }

    /**
     * Stores the arguments in the same order they are passed, for modes whose slot layout matches
     * that order.
     */
    public TaskDispatcher(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Rotates the arguments instead of copying them in order: passing (a, b, c) gives first = b,
     * second = c and third = a.
     */
    public TaskDispatcher(Object first, Object second, Object third, int mode, boolean unused) {
        this.mode = mode;
        this.third = first;
        this.first = second;
        this.second = third;
    }

    /**
     * Fixes mode 5 and rejects a null processor here, so the failure shows up at construction
     * rather than later when run() calls startWork.
     */
    public TaskDispatcher(WorkProcessor workProcessor, WorkRequest workRequest, WorkToken workToken) {
        this.mode = 5;
        Intrinsics.checkNotNull(workProcessor, "processor");
        this.first = workProcessor;
        this.second = workRequest;
        this.third = workToken;
    }

    /**
     * Fixes mode 2 and places the view, the view animator and the value animator in the first,
     * second and third slots.
     */
    public TaskDispatcher(View view, AnimationHost animationHost, ViewAnimator viewAnimator, ValueAnimator valueAnimator) {
        this.mode = 2;
        this.first = view;
        this.second = viewAnimator;
        this.third = valueAnimator;
    }

    /**
     * Fixes mode 8. The first slot gets a new zzays built from this instance, the collector, the
     * WebView and the flag, and run() later passes it to evaluateJavascript as the result
     * callback.
     */
    public TaskDispatcher(zzayv watcher, zzayl collector, WebView webView, boolean z) {
        this.mode = 8;
        this.second = webView;
        this.third = watcher;
        this.first = new zzays(this, collector, webView, z);
    }

    @Override
    public final void run() {
        // Stays null if the Callable throws, because the exception is swallowed, and the posted w8
        // then carries null as its value.
        Object result = null;
        switch (this.mode) {
            case 0:
                try {
                    result = ((Callable<?>) this.first).call();
                } catch (Exception unused) {
                }
                ((Handler) this.third).post(new w8(10, (ViewSource) this.second, result));
                return;
            case 1:
                // The PendingResult keeps the broadcast open while this job runs; the finally
                // block calls finish() even when a toggle throws.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                Context context = (Context) this.second;
                Intent intent = (Intent) this.first;
                try {
                    // Each missing extra defaults to false, so a broadcast with no extras disables
                    // all four proxy components.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logger.get().debug(ConstraintProxyUpdateReceiver.a, "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy (" + networkState + "), ");
                    ProxyToggler.setComponentEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ProxyToggler.setComponentEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ProxyToggler.setComponentEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ProxyToggler.setComponentEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkState);
                    return;
                } finally {
                    pendingResult.finish();
                }
            case 2:
                // The view is prepared before the value animator starts, so the first animation
                // update already finds it set up.
                ViewAnimations.prepareAnimation((View) this.first, (ViewAnimator) this.second);
                ((ValueAnimator) this.third).start();
                return;
            case 3:
                JSONNoticia news = (JSONNoticia) this.second;
                Activity activity = (Activity) this.first;
                try {
                    // Skips the dialog when the activity is finishing; any Throwable from showing
                    // it goes to the listener in the third slot rather than escaping run().
                    if (!activity.isFinishing()) {
                        TortaBexBase.showAlertDialog(activity, news.getUrl(), news.isExternal());
                    }
                    return;
                } catch (Throwable e) {
                    ((EventListener) this.third).onError(e);
                    return;
                }
            case 4:
                EventListener eventListener = (EventListener) this.third;
                Activity dialogActivity = (Activity) this.first;
                JSONRemoteDialog remoteDialog = (JSONRemoteDialog) this.second;
                try {
                    // The RemoteDialogs preferences map each shown dialog id to itself. A stored
                    // value that equals the id, ignoring case, marks the dialog as already shown.
                    SharedPreferences sharedPreferences = dialogActivity.getSharedPreferences("RemoteDialogs", Context.MODE_PRIVATE);
                    // Dialogs already shown once are skipped unless they may repeat.
                    if (remoteDialog.isRepeatable() || !sharedPreferences.getString(remoteDialog.getId(), "").equalsIgnoreCase(remoteDialog.getId())) {
                        String language = Locale.getDefault().getLanguage();
                        // Because && binds tighter than ||, non-survey dialogs always pass this
                        // check, while surveys also need canShowDialogs and an enabled listener.
                        if (ActivityCommon.canShowDialogs(dialogActivity) && remoteDialog.isSurvey() && eventListener.isEnabled() || !remoteDialog.isSurvey()) {
                            // The id is saved before the dialog is built, so it counts as shown
                            // even if building or showing it throws below.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString(remoteDialog.getId(), remoteDialog.getId());
                            editor.apply();
                            try {
                                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(dialogActivity);
                                // Fields on the builder's parameter object are set directly. They
                                // only take effect if set before b() builds the dialog.
                                androidx.appcompat.app.f alertParams = (androidx.appcompat.app.f) materialAlertDialogBuilder.n;
                                alertParams.m = remoteDialog.isCancelable();
                                alertParams.d = remoteDialog.getTitle(language);
                                // These listeners stay null unless a branch assigns them. They are
                                // handed to DialogShowListener, and the builder's own button
                                // listeners are set to null.
                                View.OnClickListener positiveListener = null;
                                View.OnClickListener negativeListener = null;
                                ButtonClickListener neutralListener = null;
                                if (remoteDialog.isSurvey()) {
                                    int surveyType = remoteDialog.getSurvey().getType();
                                    ArrayList answers = new ArrayList();
                                    DelayedAction answerListener = null;
                                    // Types 2 and 3 take one label per option, and type 4 takes
                                    // free text in an EditText. Any other survey type gets only
                                    // the cancel button and a null positive listener.
                                    if (surveyType == 2 || surveyType == 3) {
                                        String[] options = new String[remoteDialog.getSurvey().getOptions().size()];
                                        // options and answers are filled in the same order, so
                                        // the label at index i and the answer value at index i
                                        // refer to the same option.
                                        for (int i = 0; i < remoteDialog.getSurvey().getOptions().size(); i++) {
                                            options[i] = ((JSONRemoteSurveyOption) remoteDialog.getSurvey().getOptions().get(i)).getText().get(language);
                                            answers.add(new SurveyAnswer(((JSONRemoteSurveyOption) remoteDialog.getSurvey().getOptions().get(i)).getValue()));
                                        }
                                        if (surveyType == 2) {
                                            // Type 2 gets a boolean array as long as the labels
                                            // plus a SurveyMultiChoiceListener, while type 3 gets
                                            // a SurveySingleChoiceListener. Both share the answers
                                            // list.
                                            materialAlertDialogBuilder.k(options, new boolean[options.length], new SurveyMultiChoiceListener(0, answers));
                                        } else {
                                            materialAlertDialogBuilder.p(options, new SurveySingleChoiceListener(1, answers));
                                        }
                                        alertParams.g = alertParams.a.getText(android.R.string.ok);
                                        alertParams.h = null;
                                        // DelayedAction receives the same answers list the choice
                                        // listener holds, so it sees whatever that listener
                                        // records.
                                        answerListener = new DelayedAction(0, this, answers);
                                    }
                                    if (surveyType == 4) {
                                        LinearLayout linearLayout = new LinearLayout(dialogActivity);
                                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                                        // The 16 dp padding is converted to pixels for this
                                        // activity, so the field keeps the same visual inset on
                                        // any screen density.
                                        linearLayout.setPadding(DpConverter.dpToPx(16.0f, dialogActivity), 0, DpConverter.dpToPx(16.0f, dialogActivity), 0);
                                        EditText editText = new EditText(dialogActivity);
                                        editText.setPadding(DpConverter.dpToPx(16.0f, dialogActivity), DpConverter.dpToPx(16.0f, dialogActivity), DpConverter.dpToPx(16.0f, dialogActivity), DpConverter.dpToPx(16.0f, dialogActivity));
                                        editText.setHint(StringRes.write_your_answer_here);
                                        linearLayout.addView(editText);
                                        alertParams.r = linearLayout;
                                        alertParams.f = remoteDialog.getMessage(language);
                                        alertParams.g = alertParams.a.getText(android.R.string.ok);
                                        alertParams.h = null;
                                        // DelayedAction receives the EditText itself, so it can
                                        // read the text at click time rather than when the dialog
                                        // is built.
                                        answerListener = new DelayedAction(1, this, editText);
                                    }
                                    // Every survey type shares the platform cancel label and a
                                    // DismissListener as its negative action.
                                    alertParams.i = alertParams.a.getText(android.R.string.cancel);
                                    alertParams.j = null;
                                    positiveListener = answerListener;
                                    negativeListener = new DismissListener(0);
                                } else if (remoteDialog.hasButtons()) {
                                    // Each JSON button is shown only when it is present and marked
                                    // visible. Its ButtonClickListener gets index 0, 1 or 2 in
                                    // positive, neutral, negative order.
                                    JSONDialogButton positiveButton = remoteDialog.getButtons().getPositive();
                                    JSONDialogButton neutralButton = remoteDialog.getButtons().getNeutral();
                                    JSONDialogButton negativeButton = remoteDialog.getButtons().getNegative();
                                    alertParams.f = remoteDialog.getMessage(language);
                                    if (positiveButton != null && positiveButton.isVisible()) {
                                        materialAlertDialogBuilder.n(positiveButton.getText().get(language));
                                        positiveListener = new ButtonClickListener(this, positiveButton, 0);
                                    }
                                    if (neutralButton != null && neutralButton.isVisible()) {
                                        alertParams.k = neutralButton.getText().get(language);
                                        alertParams.l = null;
                                        neutralListener = new ButtonClickListener(this, neutralButton, 1);
                                    }
                                    if (negativeButton != null && negativeButton.isVisible()) {
                                        materialAlertDialogBuilder.m(negativeButton.getText().get(language));
                                        negativeListener = new ButtonClickListener(this, negativeButton, 2);
                                    }
                                } else {
                                    // A dialog that is neither a survey nor has buttons shows its
                                    // message with a single platform OK label, backed by
                                    // DismissListener(1).
                                    alertParams.f = remoteDialog.getMessage(language);
                                    alertParams.g = alertParams.a.getText(android.R.string.ok);
                                    alertParams.h = null;
                                    positiveListener = new DismissListener(1);
                                }
                                androidx.appcompat.app.j_2 dialog = materialAlertDialogBuilder.b();
                                // Click handling is attached when the dialog is shown.
                                // DialogShowListener receives the built dialog and all three
                                // listeners, and any of those listeners may be null.
                                dialog.setOnShowListener(new DialogShowListener(this, positiveListener, dialog, negativeListener, neutralListener));
                                dialog.show();
                                return;
                            } catch (Throwable e) {
                                // Build and show failures are reported here, after the id has
                                // already been saved as shown.
                                eventListener.onError(e);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    // Catches failures in the preference read and the show checks, which happen
                    // before the inner try starts.
                    eventListener.onError(e);
                    return;
                }
            case 5:
                ((WorkProcessor) this.first).startWork((WorkRequest) this.second, (WorkToken) this.third);
                return;
            case 6:
                List list = (List) this.first;
                T_2 operation = (T_2) this.second;
                // The operation is removed and applied only while it is still in the list, so a
                // second run with the same slots does nothing.
                if (list.contains(operation)) {
                    list.remove(operation);
                    ((androidx.fragment.app.h) this.third).getClass();
                    Hasher.apply(operation.a, operation.c.T);
                    return;
                }
                return;
            case 7:
                ((zzaph) this.first).v();
                zzapn response = (zzapn) this.second;
                zzapq error = response.c;
                if (error == null) {
                    ((zzaph) this.first).k(response.a);
                } else {
                    zzaph request = (zzaph) this.first;
                    zzapl delivery;
                    // The delivery reference r is read while holding the request's q monitor, and
                    // d() is called only after that lock is released.
                    synchronized (request.q) {
                        delivery = request.r;
                    }
                    delivery.d(error);
                }
                // The label passed depends on response.d: "intermediate-response" goes to j() when
                // it is set, and "done" goes to m() otherwise.
                if (response.d) {
                    ((zzaph) this.first).j("intermediate-response");
                } else {
                    ((zzaph) this.first).m("done");
                }
                // The third slot is optional here. A null Runnable is skipped, and a non-null one
                // runs only after the response has been handled.
                Runnable runnable = (Runnable) this.third;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 8:
                zzays callback = (zzays) this.first;
                WebView webView = (WebView) this.second;
                // Nothing runs when JavaScript is disabled on the WebView, and in that case the
                // callback is never called.
                if (webView.getSettings().getJavaScriptEnabled()) {
                    try {
                        // The script returns an object holding the page body's innerText, and
                        // evaluateJavascript delivers that value to the callback as a JSON string.
                        webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", callback);
                        return;
                    } catch (Throwable unused2) {
                        // If evaluation throws, the callback still receives a value, the empty
                        // string, instead of no call at all.
                        callback.onReceiveValue("");
                        return;
                    }
                }
                return;
            case 9:
                zzbu banner = (zzbu) this.second;
                // client is the banner view's m field, and getClass() makes a null field fail
                // right here with NullPointerException.
                zzea client = ((AdManagerAdView) this.first).m;
                client.getClass();
                IObjectWrapper wrapper;
                try {
                    // Keeps the RemoteException catch legal for the compiler.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    wrapper = banner.m();
                } catch (RemoteException e) {
                    zzm.i("#007 Could not call remote method.", e);
                    zzm.g("Could not bind.");
                    return;
                }
                // The unwrapped view is added only when it has no parent, since a View can belong
                // to just one parent. A null wrapper or a view that already has a parent logs
                // "Could not bind." instead.
                if (wrapper != null && ((View) ObjectWrapper.t0(wrapper)).getParent() == null) {
                    client.l.addView((View) ObjectWrapper.t0(wrapper));
                    client.i = banner;
                    ((zzbhk) this.third).getClass();
                    return;
                }
                zzm.g("Could not bind.");
                return;
            default:
                // The default branch covers every mode not listed above, including negative
                // values. It passes the two string slots to the listener only when one is set.
                zzcap listener = ((zzcao) this.third).B;
                if (listener != null) {
                    listener.l((String) this.first, (String) this.second);
                    return;
                }
                return;
        }
    }
}
