/*
 * Handles several unrelated jobs in one class, and the final kind field chosen by each constructor
 * decides how the five untyped fields are read. As a future callback, e and v handle query-info
 * signal results (kind 0) and ad-loader outcomes (kinds 4, 5 and 6, with every other kind taking
 * the default branch). Each outcome is recorded on a shared event object and then reported either
 * to a logger or to the owner's fallback sink. Other constructors turn the class into a sorted
 * array of long values that h uses to build cues, a font-request description for toString, a
 * message sender to a service stub, or an app-level holder that picks a tracker, checks stored
 * purchases and creates or releases a tab session. Most methods cast the fields to the types one
 * constructor stored, so they must be called only on instances built by that constructor.
 */
package app.ads.loader;

import billing.BillingPurchaseStore;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzg;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.ads.nonagon.signalgeneration.zzak;
import com.google.android.gms.ads.nonagon.signalgeneration.zzay;
import com.google.android.gms.internal.ads.C9;
import com.google.android.gms.internal.ads.F5;
import com.google.android.gms.internal.ads.j3;
import com.google.android.gms.internal.ads.p5;
import com.google.android.gms.internal.ads.r3_2;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.z5;
import com.google.android.gms.internal.ads.zzajv;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbyj;
import com.google.android.gms.internal.ads.zzbyq;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzcou;
import com.google.android.gms.internal.ads.zzcru;
import com.google.android.gms.internal.ads.zzcsk;
import com.google.android.gms.internal.ads.zzcvx;
import com.google.android.gms.internal.ads.zzcz;
import com.google.android.gms.internal.ads.zzday;
import com.google.android.gms.internal.ads.zzdfo;
import com.google.android.gms.internal.ads.zzdgp;
import com.google.android.gms.internal.ads.zzdhl;
import com.google.android.gms.internal.ads.zzdop;
import com.google.android.gms.internal.ads.zzdou;
import com.google.android.gms.internal.ads.zzekr;
import com.google.android.gms.internal.ads.zzekw;
import com.google.android.gms.internal.ads.zzekx;
import com.google.android.gms.internal.ads.zzela;
import com.google.android.gms.internal.ads.zzemk;
import com.google.android.gms.internal.ads.zzemz;
import com.google.android.gms.internal.ads.zzena;
import com.google.android.gms.internal.ads.zzene;
import com.google.android.gms.internal.ads.zzenf;
import com.google.android.gms.internal.ads.zzenh;
import com.google.android.gms.internal.ads.zzezp;
import com.google.android.gms.internal.ads.zzezt;
import com.google.android.gms.internal.ads.zzfcj;
import com.google.android.gms.internal.ads.zzfck;
import com.google.android.gms.internal.ads.zzfcl;
import com.google.android.gms.internal.ads.zzfcm;
import com.google.android.gms.internal.ads.zzfco;
import com.google.android.gms.internal.ads.zzfdt;
import com.google.android.gms.internal.ads.zzfdy;
import com.google.android.gms.internal.ads.zzfel;
import com.google.android.gms.internal.ads.zzfex;
import com.google.android.gms.internal.ads.zzfgd;
import com.google.android.gms.internal.ads.zzfgi;
import com.google.android.gms.internal.ads.zzfju;
import com.google.android.gms.internal.ads.zzfkf;
import com.google.android.gms.internal.ads.zzfki;
import com.google.android.gms.internal.ads.zzgcf;
import com.google.common.util.concurrent.ListenableFuture;
import com.tencent.mmkv.MMKV;

import es.renlarel.ApplicationBase;
import es.renlarel.activity.ActivityCommon;
import es.renlarel.json.configuration.Configuration;
import es.renlarel.json.configuration.register.JSONRegister;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdLoaderHandler
        implements zzgcf, zzajv, zzg {
    /**
     * Role depends on kind: a future for kind 0, a loader sink for the ad kinds, a lock object for
     * kind 9, the root for kind 2, the provider authority for kind 1, and a lazily created
     * purchase store for kind 8; it is not final because hasPurchases fills it in.
     */
    public Object delegate;
    /**
     * Holds the signal request, the logger, the sorted long array, the provider package, a service
     * stub or the two-thread executor, depending on kind.
     */
    public final Object listener;
    /**
     * For kind 8 it holds the tracker chosen in the constructor, for kind 9 the callback passed to
     * sendMessage, for kind 2 an unmodifiable view of the caller's map, and for kind 1 the query
     * string.
     */
    public final Object callback;
    /**
     * Per-request event object for the loader kinds, a region map for kind 2, certificate lists
     * for kind 1, or the tab session for kind 8, which releaseResources sets back to null.
     */
    public Object request;
    /**
     * Object whose lock the ad-loader branches hold; for kind 8 the application, for kind 9 null,
     * for kind 2 a map from keys to Base64 image strings, for kind 1 the hyphen-joined identifier.
     */
    public final Object owner;
    /**
     * Set once by each constructor, either to the fixed value 9, 8, 2 or 1 or to the caller's
     * value in the two general constructors, and read by e, v and toString to pick a branch.
     */
    public final int kind;

    /**
     * Success callback: each branch records the result on the event in this.request and reports it
     * either through the logger in listener, when the c flag is on and a logger exists, or through
     * the owner's fallback sink with the event's q() value.
     */
    @Override
    public void e(Object signalObject) {
        switch (this.kind) {
            // Query-info success. O is set true before any flag check, so it marks that a result
            // arrived even when generation is disabled.
            case 0: {
                final zzay queryInfo = (zzay) signalObject;
                final zzbyq signalRequest = (zzbyq) this.listener;
                final zzfkf logger = zzak.m5((ListenableFuture) this.delegate, signalRequest);
                final zzak generator = (zzak) this.owner;
                final AtomicBoolean atomicBoolean = generator.O;
                final String stringKey = generator.D;
                final String countKey = generator.E;
                atomicBoolean.set(true);
                // When the O6 flag is off, the callback gets a failure message instead of the
                // signals, and the event is logged as failed only if the e flag is on and a logger
                // was found.
                if (!((Boolean) com.google.android.gms.ads.internal.client.zzba.d.c.a(com.google.android.gms.internal.ads.zzbbw.O6))
                        .booleanValue()) {
                    final zzbyj signalCallback = (zzbyj) this.callback;
                    final zzfju event = (zzfju) this.request;
                    try {
                        signalCallback.F("QueryInfo generation has been disabled.");
                    } catch (RemoteException e) {
                        zzm.d("QueryInfo generation has been disabled." + e
                                .toString());
                    }
                    if (((Boolean) zzbdl.e.d()) && logger != null) {
                        event.B("QueryInfo generation " +
                                "has been disabled.");
                        event.g(false);
                        logger.a(event);
                        logger.h();
                        return;
                    } else {
                        return;
                    }
                }
                final zzbyj signalCallback = (zzbyj) this.callback;
                final zzfju event = (zzfju) this.request;
                // The finally below runs on every exit from this try, including the early returns
                // for bad JSON and an empty request ID, so those failures are logged too when the
                // logger is available.
                try {
                    // A null result is passed on as a success with all three values null.
                    if (queryInfo == null) {
                        signalCallback.l2((String) null, (String) null, (Bundle) null);
                        event.g(true);
                    } else {
                        final JSONObject json;
                        try {
                            // The request string must parse as JSON; a parse error is sent to the
                            // callback, recorded on the event and reported under the onSuccess
                            // tag.
                            json = new JSONObject(queryInfo.b);
                        } catch (JSONException jsonException) {
                            zzm.g("Failed to create JSON object from the request string.");
                            signalCallback.F("Internal error for request JSON: " + jsonException
                                    .toString());
                            event.e(jsonException);
                            event.g(false);
                            zzu.A.g.i("SignalGeneratorImpl.generateSignals.onSuccess",
                                    jsonException);
                            return;
                        }
                        // With an empty default, a missing key and an empty value are treated
                        // alike, e.g. {"request_id":""} fails the same way as {}.
                        final String requestId = json.optString("request_id", "");
                        if (TextUtils.isEmpty(requestId)) {
                            zzm.g("The request ID is empty in request JSON.");
                            signalCallback.F(
                                    "Internal error: request ID is empty in request " +
                                            "JSON.");
                            event.B("Request ID empty");
                            event.g(false);
                            return;
                        }
                        final Bundle bundle = queryInfo.d;
                        // getInt returns -1 when the key is absent, so the counter value from F is
                        // added only if the bundle does not already carry one.
                        if (generator.C && bundle != null && bundle.getInt(countKey, -1) == -1) {
                            bundle.putInt(countKey, generator.F.get());
                        }
                        if (generator.B && bundle != null && TextUtils.isEmpty(bundle.getString(stringKey))) {
                            // H is computed once from o and G.m and cached on the generator, so
                            // later requests reuse it.
                            if (TextUtils.isEmpty(generator.H)) {
                                generator.H = zzu.A.c.w(generator.o, generator.G.m);
                            }
                            bundle.putString(stringKey, generator.H);
                        }
                        // Delivers a, b and the possibly augmented bundle; a RemoteException from
                        // any callback call in this try is recorded on the event and reported by
                        // the catch below.
                        signalCallback.l2(queryInfo.a, queryInfo.b, bundle);
                        event.g(true);
                    }
                } catch (RemoteException ex) {
                    event.e((Throwable) ex);
                    event.g(false);
                    zzm.e("", (Throwable) ex);
                    zzu.A.g.i("SignalGeneratorImpl.generateSignals.onSuccess", (Throwable) ex);
                } finally {
                    if (((Boolean) zzbdl.e.d()) && logger != null) {
                        logger.a(event);
                        logger.h();
                    }
                }
                return;
            }
            // Native ad success: under the owner's lock, sets n from the owner's d.b before the
            // delegate sees the result, then schedules zzene on the executor from owner.b.b().
            case 4: {
                final zzcru onSignalRequest = (zzcru) signalObject;
                synchronized (((zzenh) this.owner)) {
                    final zzday m = onSignalRequest.g.m;
                    final zzemk b = ((zzenh) this.owner).d.b;
                    m.a.n = b;
                    ((zzemz) this.delegate).e(onSignalRequest);
                    ((zzenh) this.owner).b.b().execute(new zzene(this));
                    // Reporting step repeated in every loader branch: with the c flag on and a
                    // logger present, the logger gets a.b, f.m and the event; otherwise the event
                    // itself records them and its q() value goes to the owner's sink.
                    if (((Boolean) zzbdl.c.d()) && this.listener != null) {
                        ((zzfkf) this.listener).g(onSignalRequest.a.b);
                        ((zzfkf) this.listener).e(onSignalRequest.f.m);
                        ((zzfju) this.request).g(true);
                        ((zzfkf) this.listener).a((zzfju) this.request);
                        ((zzfkf) this.listener).h();
                    } else {
                        ((zzfju) this.request).d(onSignalRequest.a.b);
                        ((zzfju) this.request).a0(onSignalRequest.f.m);
                        ((zzfju) this.request).g(true);
                        ((zzfki) ((zzenh) this.owner).e).b(((zzfju) this.request).q());
                    }
                }
                return;
            }
            // App-open success: clears owner.j under the owner's lock and, only when o7 is on,
            // copies owner.d into p before notifying the delegate.
            case 5: {
                final zzcru onSignalRequest4 = (zzcru) signalObject;
                synchronized ((zzezt) this.owner) {
                    ((zzezt) this.owner).j = null;
                    if (((Boolean) com.google.android.gms.ads.internal.client.zzba.d.c.a(com.google.android.gms.internal.ads.zzbbw.o7))
                            .booleanValue()) {
                        final zzday m2 = onSignalRequest4.g.m;
                        m2.a.p = ((zzezt) this.owner).d;
                    }
                    ((zzemz) this.delegate).e(onSignalRequest4);
                    if (((Boolean) zzbdl.c.d()) && this.listener != null) {
                        ((zzfkf) this.listener).g(onSignalRequest4.a.b);
                        ((zzfkf) this.listener).e(onSignalRequest4.f.m);
                        ((zzfju) this.request).g(true);
                        ((zzfkf) this.listener).a((zzfju) this.request);
                        ((zzfkf) this.listener).h();
                    } else {
                        ((zzfju) this.request).d(onSignalRequest4.a.b);
                        ((zzfju) this.request).a0(onSignalRequest4.f.m);
                        ((zzfju) this.request).g(true);
                        ((zzfki) ((zzezt) this.owner).h).b(((zzfju) this.request).q());
                    }
                }
                return;
            }
            // Interstitial success: clears owner.i, copies d and e into n and q when p7 is on, and
            // after notifying the delegate queues the zzfcl and zzfck-style tasks zzfcl and zzfcm,
            // again only when p7 is on.
            case 6: {
                final zzcru onSignalRequest2 = (zzdfo) signalObject;
                synchronized ((zzfco) this.owner) {
                    ((zzfco) this.owner).i = null;
                    if (((Boolean) com.google.android.gms.ads.internal.client.zzba.d.c.a(com.google.android.gms.internal.ads.zzbbw.p7))
                            .booleanValue()) {
                        final zzday m3 = onSignalRequest2.g.m;
                        m3.a.n = ((zzfco) this.owner).d;
                        m3.a.q = ((zzfco) this.owner).e;
                    }
                    ((zzemz) this.delegate).e(onSignalRequest2);
                    if (((Boolean) com.google.android.gms.ads.internal.client.zzba.d.c.a(com.google.android.gms.internal.ads.zzbbw.p7))
                            .booleanValue()) {
                        ((zzfco) this.owner).b.execute(new zzfcl(this));
                        ((zzfco) this.owner).b.execute(new zzfcm(this));
                    }
                    if (((Boolean) zzbdl.c.d()) && this.listener != null) {
                        ((zzfkf) this.listener).g(onSignalRequest2.a.b);
                        ((zzfkf) this.listener).e(onSignalRequest2.f.m);
                        ((zzfju) this.request).g(true);
                        ((zzfkf) this.listener).a((zzfju) this.request);
                        ((zzfkf) this.listener).h();
                    } else {
                        ((zzfju) this.request).d(onSignalRequest2.a.b);
                        ((zzfju) this.request).a0(onSignalRequest2.f.m);
                        ((zzfju) this.request).g(true);
                        ((zzfki) ((zzfco) this.owner).g).b(((zzfju) this.request).q());
                    }
                }
                return;
            }
            // Rewarded success, also taken by any unlisted kind: copies owner.d into q, notifies
            // the delegate, queues d.R on owner.b and also calls d.g() directly on the current
            // thread.
            default: {
                final zzcru onSignalRequest3 = (zzdop) signalObject;
                synchronized ((zzfdy) this.owner) {
                    final zzday m4 = onSignalRequest3.g.m;
                    m4.a.q = ((zzfdy) this.owner).d;
                    ((zzemz) this.delegate).e(onSignalRequest3);
                    ((zzfdy) this.owner).b.execute(((zzfdy) this.owner).d::R);
                    ((zzfdy) this.owner).d.g();
                    if (((Boolean) zzbdl.c.d()) && this.listener != null) {
                        ((zzfkf) this.listener).g(onSignalRequest3.a.b);
                        ((zzfkf) this.listener).e(onSignalRequest3.f.m);
                        ((zzfju) this.request).g(true);
                        ((zzfkf) this.listener).a((zzfju) this.request);
                        ((zzfkf) this.listener).h();
                    } else {
                        ((zzfju) this.request).d(onSignalRequest3.a.b);
                        ((zzfju) this.request).a0(onSignalRequest3.f.m);
                        ((zzfju) this.request).g(true);
                        ((zzfki) ((zzfdy) this.owner).g).b(((zzfju) this.request).q());
                    }
                }
            }
        }
    }

    /**
     * Failure callback: each loader branch turns the Throwable into an error object, passes it to
     * the ad's or owner's listener, logs it under the loader's tag, calls a() on the delegate and
     * reports the failed event in the same two ways as e.
     */
    @Override
    public void v(Throwable rawThrowable) {
        switch (this.kind) {
            // Query-info failure, reported through h or i depending on the T6 flag.
            case 0: {
                final Throwable cause = rawThrowable;
                final String message = cause.getMessage();
                if (((Boolean) com.google.android.gms.ads.internal.client.zzba.d.c.a(com.google.android.gms.internal.ads.zzbbw.T6))
                        .booleanValue()) {
                    zzu.A.g.h("SignalGeneratorImpl.generateSignals",
                            cause);
                } else {
                    zzu.A.g.i("SignalGeneratorImpl.generateSignals",
                            cause);
                }
                final zzfkf logger = zzak.m5((ListenableFuture) this.delegate, (zzbyq) this.listener);
                if (((Boolean) zzbdl.e.d()) && logger != null) {
                    ((zzfju) this.request).e(cause);
                    ((zzfju) this.request).g(false);
                    logger.a((zzfju) this.request);
                    logger.h();
                }
                try {
                    // Only the exact unsupported-format message passes through unchanged; any
                    // other message is prefixed, e.g. "timeout" becomes "Internal error. timeout"
                    // and a null message becomes "Internal error. null".
                    String message2 = "Unknown format is no longer supported.".equals(message) ? message :
                            ("Internal error. " + message);
                    ((zzbyj) this.callback).F(message2);
                } catch (RemoteException e) {
                    zzm.e("", (Throwable) e);
                }
                break;
            }
            case 4: {
                final Throwable cause2 = rawThrowable;
                // Builds the error from the cause and the l value of callback.a(), then hands it
                // to callback.b() before queueing zzenf.
                final zze error = zzfgi.b(cause2, ((zzdhl) this.callback).a().l);
                ((zzdhl) this.callback).b().C(error);
                ((zzenh) this.owner).b.b().execute(new zzenf(this, error));
                zzfgd.b(error.m, "NativeAdLoader.onFailure", cause2);
                ((zzemz) this.delegate).a();
                // On the logger path this branch returns early; the fallback path also stores the
                // error on the event with n before sending q().
                if (((Boolean) zzbdl.c.d()) && this.listener != null) {
                    ((zzfkf) this.listener).c(error);
                    ((zzfju) this.request).e(cause2);
                    ((zzfju) this.request).g(false);
                    ((zzfkf) this.listener).a((zzfju) this.request);
                    ((zzfkf) this.listener).h();
                    return;
                }
                ((zzfju) this.request).n(error);
                ((zzfju) this.request).e(cause2);
                ((zzfju) this.request).g(false);
                ((zzfki) ((zzenh) this.owner).e).b(((zzfju) this.request).q());
                return;
            }
            case 5: {
                final Throwable cause3 = rawThrowable;
                // The current app-open ad may be absent; the error is then built with a null
                // second argument.
                final zzcou appOpenAd = (zzcou) ((zzezt) this.owner).e.i();
                final zze error2 = zzfgi.b(cause3, appOpenAd == null ? null :
                        appOpenAd.b().l);
                synchronized ((zzezt) this.owner) {
                    ((zzezt) this.owner).j = null;
                    // With an ad, its listener gets the error and, when o7 is on, zzezp is queued;
                    // without one, owner.d gets it and a chain built from the callback has f.g()
                    // called on it.
                    if (appOpenAd != null) {
                        appOpenAd.d().C(error2);
                        if (((Boolean) com.google.android.gms.ads.internal.client.zzba.d.c.a(com.google.android.gms.internal.ads.zzbbw.o7))
                                .booleanValue()) {
                            ((zzezt) this.owner).b.execute(new zzezp(this, error2));
                        }
                    } else {
                        ((zzezt) this.owner).d.C(error2);
                        ((zzcvx) ((zzezt) this.owner).d((z5) this.callback).g()).b().f
                                .g();
                    }
                    zzfgd.b(error2.m, "AppOpenAdLoader.onFailure", cause3);
                    ((zzemz) this.delegate).a();
                    if (((Boolean) zzbdl.c.d()) && this.listener != null) {
                        ((zzfkf) this.listener).c(error2);
                        ((zzfju) this.request).e(cause3);
                        ((zzfju) this.request).g(false);
                        ((zzfkf) this.listener).a((zzfju) this.request);
                        ((zzfkf) this.listener).h();
                    } else {
                        ((zzfju) this.request).n(error2);
                        ((zzfju) this.request).e(cause3);
                        ((zzfju) this.request).g(false);
                        ((zzfki) ((zzezt) this.owner).h).b(((zzfju) this.request).q());
                    }
                }
                return;
            }
            case 6: {
                final Throwable cause4 = rawThrowable;
                // Interstitial failure: clears owner.i, passes the error to callback.b(), and
                // queues zzfcj and zzfck only when p7 is on.
                final zze error3 = zzfgi.b(cause4, ((zzdgp) this.callback).a().l);
                synchronized ((zzfco) this.owner) {
                    ((zzfco) this.owner).i = null;
                    ((zzdgp) this.callback).b().C(error3);
                    if (((Boolean) com.google.android.gms.ads.internal.client.zzba.d.c.a(com.google.android.gms.internal.ads.zzbbw.p7))
                            .booleanValue()) {
                        ((zzfco) this.owner).b.execute(new zzfcj(this, error3));
                        ((zzfco) this.owner).b.execute(new zzfck(this, error3));
                    }
                    zzfgd.b(error3.m, "InterstitialAdLoader.onFailure", cause4);
                    ((zzemz) this.delegate).a();
                    if (((Boolean) zzbdl.c.d()) && this.listener != null) {
                        ((zzfkf) this.listener).c(error3);
                        ((zzfju) this.request).e(cause4);
                        ((zzfju) this.request).g(false);
                        ((zzfkf) this.listener).a((zzfju) this.request);
                        ((zzfkf) this.listener).h();
                    } else {
                        ((zzfju) this.request).n(error3);
                        ((zzfju) this.request).e(cause4);
                        ((zzfju) this.request).g(false);
                        ((zzfki) ((zzfco) this.owner).g).b(((zzfju) this.request).q());
                    }
                }
                return;
            }
            default: {
                final Throwable cause5 = rawThrowable;
                // Rewarded failure, also used for unlisted kinds: the ad read from owner.e may be
                // null, which selects the branch below.
                final zzdou rewardedAd = (zzdou) ((zzfdy) this.owner).e.i();
                final zze error4 = zzfgi.b(cause5, rewardedAd == null ? null : ((u3_2) rewardedAd).b().l);
                synchronized ((zzfdy) this.owner) {
                    // With an ad, its a() listener gets the error and zzfdt is queued
                    // unconditionally; otherwise owner.d receives it and a chain built from the
                    // callback has f.g() called on it.
                    if (rewardedAd != null) {
                        rewardedAd.a().C(error4);
                        ((zzfdy) this.owner).b.execute(new zzfdt(this, error4));
                    } else {
                        ((zzfdy) this.owner).d.C(error4);
                        ((j3) ((zzfdy) this.owner).c((F5) this.callback)).d().b().f
                                .g();
                    }
                    zzfgd.b(error4.m, "RewardedAdLoader.onFailure", cause5);
                    ((zzemz) this.delegate).a();
                    if (((Boolean) zzbdl.c.d()) && this.listener != null) {
                        ((zzfkf) this.listener).c(error4);
                        ((zzfju) this.request).e(cause5);
                        ((zzfju) this.request).g(false);
                        ((zzfkf) this.listener).a((zzfju) this.request);
                        ((zzfkf) this.listener).h();
                    } else {
                        ((zzfju) this.request).n(error4);
                        ((zzfju) this.request).e(cause5);
                        ((zzfju) this.request).g(false);
                        ((zzfki) ((zzfdy) this.owner).g).b(((zzfju) this.request).q());
                    }
                }
            }
        }
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public void b() {
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public void d() {
    }

    /**
     * Kind 9: keeps the service stub, its callback and the component name; the fresh Object in
     * delegate serves as the lock for notifyCallback, and owner is null, so no session ID extra is
     * attached there.
     */
    public AdLoaderHandler(final customtabs.CustomTabsServiceStub listener, final tabs.SessionCallback callback, final ComponentName request) {
        this.kind = 9;
        this.delegate = new Object();
        this.listener = listener;
        this.callback = callback;
        this.request = request;
        this.owner = null;
    }

    /**
     * Kind 8: owner must be assigned first because getConfiguration and hasPurchases read it;
     * listener becomes a two-thread pool that is later handed to the tab session.
     */
    public AdLoaderHandler(final ApplicationBase application, final Context context) {
        this.kind = 8;
        this.owner = application;
        this.listener = java.util.concurrent.Executors.newFixedThreadPool(2);
        context.getApplicationContext();

        Configuration configuration = getConfiguration();

        com.bumptech.glide.b_2 eventTracker = null;

        if (configuration != null) {
            try {
                // If getSettings() is null, neither assignment runs and eventTracker stays null,
                // which the check below handles; any exception while reading settings also falls
                // back to DefaultTracker.
                if (configuration.getSettings() != null) {
                    JSONRegister register = configuration.getSettings().getRegister();

                    // The register-specific tracker is used only when the register exists, is
                    // enabled and its name matches ignoring case; any other register state gives
                    // DefaultTracker.
                    if (register != null && register.isEnabled() && register.getName().equalsIgnoreCase("appvestor")) {
                        eventTracker = new appvestor.AppvestorTracker();
                    } else {
                        eventTracker = new tracker.DefaultTracker();
                    }
                }
            } catch (Throwable e) {
                eventTracker = new tracker.DefaultTracker();
            }
        } else {
            eventTracker = new tracker.DefaultTracker();
        }

        if (eventTracker == null) {
            eventTracker = new tracker.DefaultTracker();
        }

        // The tracker is stored first, so u(...) and the session created below both use this same
        // instance.
        this.callback = eventTracker;

        ((com.bumptech.glide.b_2) this
                .callback).u(context.getApplicationContext());
        // A tab session is created only when hasPurchases finds no purchase, subscription or
        // unexpired stored time, and only if none exists yet; in a new instance request is still
        // null here.
        if (!hasPurchases() && (session.TabSession) this.request == null) {
            ((ApplicationBase) this.owner).ensureInitialized();
            this.request = new session.TabSession(this, context, (com.bumptech.glide.b_2) this.callback, (ExecutorService) this.listener);
        }
    }

    /**
     * General constructor, used for the query-info handler (kind 0) and any other caller-chosen
     * kind whose delegate is a future.
     */
    public AdLoaderHandler(final Object owner, final ListenableFuture delegate, final Object listener, final Object callback, final Object request, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.listener = listener;
        this.callback = callback;
        this.request = request;
        this.owner = owner;
    }

    /**
     * Kind 2: the TreeSet sorts and removes duplicates from the values that delegate.g adds, e.g.
     * {30, 10, 30} becomes [10, 30], and the resulting array in listener backs y and a_4.
     */
    public AdLoaderHandler(final w0_2 delegate, final HashMap callback, final HashMap request, final HashMap owner) {
        this.kind = 2;
        this.delegate = delegate;
        this.request = request;
        this.owner = owner;
        // Only the callback map is wrapped as unmodifiable; request and owner keep the caller's
        // own map references.
        this.callback = Collections.unmodifiableMap(callback);
        final TreeSet<Long> set = new TreeSet<Long>();
        delegate.g(set, false);
        final long[] timestamps = new long[set.size()];
        int index = 0;
        final Iterator<Long> iterator = set.iterator();
        while (iterator.hasNext()) {
            timestamps[index] = (Long) iterator.next();
            ++index;
        }
        this.listener = timestamps;
    }

    /**
     * Constructor for the ad-loader kinds (4, 5, 6 and the default); owner is the loader whose
     * lock, executors and sinks the branches in e and v use.
     */
    public AdLoaderHandler(final zzena owner, final zzemz delegate, final zzfkf listener, final zzfju request, final Object callback, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.listener = listener;
        this.request = request;
        this.callback = callback;
        this.owner = owner;
    }

    /**
     * Kind 1: getClass() acts as a null check, so a null authority, package or certificate list
     * throws NullPointerException, while the query may be null.
     */
    public AdLoaderHandler(final String providerAuthority, final String providerPackage, final String query, final List certificates) {
        this.kind = 1;
        providerAuthority.getClass();
        this.delegate = providerAuthority;
        providerPackage.getClass();
        this.listener = providerPackage;
        this.callback = query;
        certificates.getClass();
        this.request = certificates;
        // Joins the three parts with hyphens, e.g. authority "a", package "b" and query "c" give
        // "a-b-c".
        this.owner = providerAuthority + "-" + providerPackage + "-" + query;
    }

    /**
     * Returns the value at index in the sorted array; an index outside 0 to a_4()-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public long y(final int index) {
        return ((long[]) this.listener)[index];
    }

    /**
     * Number of distinct values gathered by the kind-2 constructor.
     */
    @Override
    public int a_4() {
        return ((long[]) this.listener).length;
    }

    /**
     * Builds a component from listener and callback through the owner's factory, stores a C9 task
     * for it in the request object under that object's lock, then hands the component's d() result
     * to the delegate.
     */
    @Override
    public void g(final View view) {
        final zzekr loader = (zzekr) this.owner;
        final zzela factory = loader.d;
        // getClass() throws NullPointerException if the loader has no factory.
        factory.getClass();
        final p5 adParams = new p5(new zzekx(), null);
        final zzcsk adConfig = new zzcsk((zzfex) this.listener, (zzfel) this.callback, null);
        final r3_2 component = factory.a.c(adConfig, adParams);
        final C9 loadTask = new C9(25, component);
        synchronized (((zzekw) this.request)) {
            ((zzekw) this.request).m = loadTask;
        }
        final zzdfo ad = component.d();
        ((zzbzt) this.delegate).a(ad);
    }

    /**
     * Collects cues for timeUs: root.h fills pairs of region key and image key, root.j and root.i
     * fill a map of text cue builders, and the two loops build image cues first, then text cues in
     * the TreeMap's key order.
     */
    @Override
    public ArrayList h(final long timeUs) {
        final w0_2 root = (w0_2) this.delegate;
        root.getClass();
        final ArrayList list = new ArrayList();
        root.h(timeUs, root.h, list);
        final TreeMap treeMap = new TreeMap();
        root.j(timeUs, false, root.h, treeMap);
        root.i(timeUs, (Map) this.callback, (Map) this.request, root.h, treeMap);
        final ArrayList list2 = new ArrayList();
        for (int size = list.size(), i = 0; i < size; ++i) {
            final Pair pair = (Pair) list.get(i);
            // Pairs whose image key has no entry in owner are skipped, so a missing image produces
            // no cue rather than an error.
            final String s = (String) ((Map) this.owner).get(pair.second);
            if (s != null) {
                // Flag 0 is Base64.DEFAULT; decodeByteArray returns null for bytes that are not a
                // decodable image, and that null is stored as the bitmap.
                final byte[] decode = Base64.decode(s, 0);
                final Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                final x0_2 region = ((Map<Object, x0_2>) this.request)
                        .get(pair.first);
                // A missing region for the pair's key throws NullPointerException here.
                region.getClass();
                // Image cues copy b, c, e, f, g and j from the region and set i and f to 0.
                final zzcz cueBuilder = new zzcz();
                cueBuilder.b = decodeByteArray;
                cueBuilder.h = region.b;
                cueBuilder.i = 0;
                cueBuilder.e = region.c;
                cueBuilder.f = 0;
                cueBuilder.g = region.e;
                cueBuilder.l = region.f;
                cueBuilder.m = region.g;
                cueBuilder.n = region.j;
                list2.add(cueBuilder.a());
            }
        }
        for (final Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            final x0_2 region = ((Map<Object, x0_2>) this.request)
                    .get(entry.getKey());
            region.getClass();
            final zzcz cue = (zzcz) entry.getValue();
            final CharSequence text = cue.a;
            text.getClass();
            // The cue text must be a SpannableStringBuilder; the cast throws ClassCastException
            // otherwise.
            final SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) text;
            // Drop the marked spans, then tidy up spaces around line breaks
            final u0_2[] array = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), u0_2.class);
            final int length = array.length;
            int spanIndex = 0;
            int first;
            while (true) {
                first = 0;
                if (spanIndex >= length) {
                    break;
                }
                final u0_2 span = array[spanIndex];
                final int spanStart = spannableStringBuilder.getSpanStart(span);
                final int spanEnd = spannableStringBuilder.getSpanEnd(span);
                // Each marked span's text is deleted along with the span; positions are read again
                // for every span because earlier deletions shift them.
                spannableStringBuilder.replace(spanStart, spanEnd, "");
                ++spanIndex;
            }
            int next;
            // Collapses each run of spaces to one: at a space, the spaces after it are counted and
            // that many characters are deleted starting at the space, e.g. "a   b" deletes 2 and
            // leaves "a b".
            for (int index = 0; index < spannableStringBuilder.length(); index = next) {
                next = index + 1;
                if (spannableStringBuilder.charAt(index) == ' ') {
                    int end = next;
                    while (end < spannableStringBuilder.length() && spannableStringBuilder.charAt(end) == ' ') {
                        ++end;
                    }
                    final int count = end - next;
                    if (count > 0) {
                        spannableStringBuilder.delete(index, index + count);
                    }
                }
            }
            // first is always 0 after the span loop, so this drops one leading space.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(first) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            int afterBreak;
            // Removes the space right after each line break; after the collapse above there is at
            // most one.
            for (int breakIndex = 0; breakIndex < spannableStringBuilder.length() - 1; breakIndex = afterBreak) {
                afterBreak = breakIndex + 1;
                if (spannableStringBuilder.charAt(breakIndex) == '\n' && spannableStringBuilder.charAt(afterBreak) == ' ') {
                    spannableStringBuilder.delete(afterBreak, breakIndex + 2);
                }
            }
            // Drops one trailing space.
            if (spannableStringBuilder.length() > 0) {
                final int lastIndex = spannableStringBuilder.length() - 1;
                if (spannableStringBuilder.charAt(lastIndex) == ' ') {
                    spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                }
            }
            int afterSpace;
            // Removes the space right before each line break, so a space followed by a newline
            // becomes just the newline.
            for (int spaceIndex = 0; spaceIndex < spannableStringBuilder.length() - 1; spaceIndex = afterSpace) {
                afterSpace = spaceIndex + 1;
                if (spannableStringBuilder.charAt(spaceIndex) == ' ' && spannableStringBuilder.charAt(afterSpace) == '\n') {
                    spannableStringBuilder.delete(spaceIndex, afterSpace);
                }
            }
            // The trailing line break is removed last, e.g. "x \n" loses its space in the loop
            // above and then its newline here, leaving "x".
            if (spannableStringBuilder.length() > 0) {
                final int lastIndex = spannableStringBuilder.length() - 1;
                if (spannableStringBuilder.charAt(lastIndex) == '\n') {
                    spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
                }
            }
            // Text cues take every position field from the region, including d, i and h, which
            // image cues do not copy.
            cue.e = region.c;
            cue.f = region.d;
            cue.g = region.e;
            cue.h = region.b;
            cue.l = region.f;
            cue.k = region.i;
            cue.j = region.h;
            cue.n = region.j;
            list2.add(cue.a());
        }
        return list2;
    }

    /**
     * Loads the configuration once from the application's store under the key from
     * p("configuration") and caches it on the application; when the store has none, a default
     * Configuration is cached, so later calls skip the store.
     */
    public Configuration getConfiguration() {
        if (((ApplicationBase) this.owner).configuration == null && (((ApplicationBase) this.owner).configuration = ((ApplicationBase) this.owner).getStore()
                .get(Configuration.class, com.bumptech.glide.b_2.p("configuration"))) == null) {
            ((ApplicationBase) this.owner).configuration = new Configuration();
        }
        return ((ApplicationBase) this.owner).configuration;
    }

    /**
     * Kind 8: stops the tab session and clears request; every error is swallowed, with provider
     * and clearing errors sent to the session's error listener first.
     */
    public void releaseResources() {
        try {
            session.TabSession tabSession = (session.TabSession) this.request;
            if (tabSession != null) {
                // The session is marked inactive before TabTask with argument 1 is posted and
                // before any provider is destroyed.
                tabSession.active = false;
                ActivityCommon.postTask(new task.TabTask(tabSession, 1));

                try {
                    adprovider.AdProviderBase[] providers = tabSession.providers;
                    // A null providers array throws here and is reported through the error
                    // listener, skipping the destroy loop.
                    int count = providers.length;

                    for (int index = 0; index < count; ++index) {
                        adprovider.AdProviderBase adProvider = providers[index];
                        // Null slots are skipped; an exception from any destroy call ends the loop
                        // and goes to the error listener.
                        if (adProvider != null) {
                            adProvider.destroy();
                        }
                    }
                } catch (Throwable providerError) {
                    tabSession.getErrorListener().onError(providerError);
                }

                try {
                    tabSession.current = null;
                } catch (Throwable clearError) {
                    tabSession.getErrorListener().onError(clearError);
                }
            }
        } catch (Throwable ignored) {
        }

        try {
            // Drops the session reference even when the cleanup above failed.
            if ((session.TabSession) this.request != null) {
                this.request = null;
            }
        } catch (Throwable ignored) {
        }

    }

    /**
     * Kind 9: sends resource with an extras bundle through the stub; the session ID extra is added
     * only when owner holds a PendingIntent, and a RemoteException ends the call silently.
     */
    public void notifyCallback(String resource) {
        Bundle extras = new Bundle();
        PendingIntent sessionId = (PendingIntent) this.owner;
        if (sessionId != null) {
            extras.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
        }

        // Calls are serialised on the Object created in the kind-9 constructor.
        synchronized (this.delegate) {
            try {
                ((customtabs.CustomTabsServiceStub) this.listener).sendMessage((customtabs.CustomTabsCallbackStub) this.callback, resource, extras);
            } catch (RemoteException e) {
                return;
            }

        }
    }

    /**
     * Kind 8: returns true when any of four sources shows a purchase, checked in order and
     * stopping at the first hit: the store's active flag, the stored purchases set, the stored
     * subscriptions set, then a time value in the default MMKV store.
     */
    public boolean hasPurchases() {
        ((ApplicationBase) this.owner).ensureInitialized();
        if (BillingPurchaseStore.hasActivePurchase()) {
            return true;
        } else {
            // The store is created lazily in delegate; kind 8 leaves delegate unset, so the first
            // call creates it.
            if ((BillingPurchaseStore) this.delegate == null) {
                this.delegate = new BillingPurchaseStore(19);
            }
            ((BillingPurchaseStore) this.delegate).getClass();

            List purchases;
            try {
                HashSet<String> defaultSet = new HashSet<>();
                // Reads the MMKV instance with ID billingsdk; a missing key yields the empty
                // default set, and any exception is treated as no purchases.
                purchases = BillingPurchaseStore
                        .parsePurchases(MMKV.mmkvWithID("billingsdk").getStringSet("billingsdk_purchases", defaultSet));
            } catch (Exception e) {
                purchases = new ArrayList();
            }

            if (!purchases.isEmpty()) {
                return true;
            } else {
                if ((BillingPurchaseStore) this.delegate == null) {
                    this.delegate = new BillingPurchaseStore(19);
                }
                ((BillingPurchaseStore) this.delegate).getClass();
                List subscriptions;
                try {
                    HashSet<String> defaultSet = new HashSet<>();
                    // Same lookup for subscriptions, with any exception again treated as none.
                    subscriptions = BillingPurchaseStore
                            .parsePurchases(MMKV.mmkvWithID("billingsdk").getStringSet("billingsdk_subscriptions",
                                    defaultSet));
                } catch (Exception e) {
                    subscriptions = new ArrayList();
                }

                if (!subscriptions.isEmpty()) {
                    return true;
                } else {
                    long expiresAt = 0L;

                    try {
                        // A read failure leaves 0, which is never greater than the current time.
                        expiresAt = MMKV.mmkvWithID("default").getLong("RobotoSand", 0L);
                    } catch (Exception e) {
                    }

                    // Compared with System.currentTimeMillis(), so the stored value acts as an
                    // expiry in milliseconds: a value one hour ahead returns true, while a past
                    // value or 0 returns false.
                    return expiresAt > System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Only kind 1 has a custom form; every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                return super.toString();
            }
            case 1: {
                final StringBuilder sb = new StringBuilder();
                // Lists authority, package and query, then prints each certificate group in
                // brackets with every byte array Base64-encoded.
                sb.append("FontRequest {mProviderAuthority: " + (String) this.delegate + ", mProviderPackage: " + (String) this.listener + ", mQuery: " + (String) this.callback + ", mCertificates:");
                for (int i = 0; i < ((List) this.request).size(); ++i) {
                    sb.append(" [");
                    final List<byte[]> list = ((List<List<byte[]>>) this.request).get(i);
                    for (int j = 0; j < list.size(); ++j) {
                        sb.append(" \"");
                        // Flag 0 is Base64.DEFAULT, which adds line breaks to the encoded text.
                        sb.append(Base64.encodeToString((byte[]) list.get(j), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }


}
