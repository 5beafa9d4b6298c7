/*
 * Serves interstitials without an ad SDK: an interstitial is a Pair whose second element is a
 * WebAssetSource backed by a temp file, and it is shown in a DebugAdDialog. Rewarded ads are not
 * offered, so every rewarded method is empty or returns false. Loading is handed to a
 * TaskRunnable, and each dialog receives the provider's two ReloadTasks so that the ad can be torn
 * down and reloaded from the dialog. selectCustomAdParameters picks a random entry whose filter
 * matches the unit, language, country and brand. loadAdInventory reads the inventory JSON from an
 * asset.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.google.android.gms.internal.ads.dc;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.renlarel.activity.ActivityCommon;
import es.renlarel.ads.sdk.provider.json.JSONCustomAdParameters;
import es.renlarel.ads.sdk.provider.json.JSONCustomAdServerResponse;
import es.renlarel.json.configuration.billing.JSONProvider;

import app.assets.WebAssetSource;
import app.consent2.TaskRunnable;
import app.events.EventListener;

import adprovider.AdProviderBase;
import adprovider.LoadState;
import dialogs.DebugAdDialog;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class DebugAdProvider extends AdProviderBase {
    public final ReloadTask showTask;
    public final ReloadTask dismissTask;

    /**
     * Only the second element is read here, as a WebAssetSource whose temp file decides whether
     * the ad counts as loaded.
     */
    public Pair interstitial;
    /**
     * The dialog currently showing is kept so that destroyInterstitialAd can delete its ad's temp
     * file and detach its tasks.
     */
    public DebugAdDialog dialog;

    public DebugAdProvider(boolean testAds, com.bumptech.glide.b_2 eventBus,
                           JSONProvider jsonNetwork, EventListener listener, Context context) {
        super(eventBus, jsonNetwork, listener, context);
        this.showTask = new ReloadTask(this);
        this.dismissTask = new ReloadTask(this);

        // With no SDK to wait for, the constructor does what MobileAdsInitListener does after
        // init: it sets state READY and starts loads.
        boolean loadRewarded;
        synchronized (this.loadState) {
            this.loadState.state = LoadState.READY;
            // The pending flag is read under the same lock that sets READY, so a request recorded
            // just before the state change is still seen.
            loadRewarded = this.loadState.pending;
        }
        if (loadRewarded) {
            this.scheduleRewardedLoad(0L);
        }
        this.scheduleInterstitialLoad(0L);
    }

    /**
     * Returns null when the list is null or empty or when nothing matches; otherwise it returns
     * one matching entry at random. For example, with entries A (matches) and B (does not), A is
     * returned every time, while with two matching entries either may come back.
     */
    public static JSONCustomAdParameters selectCustomAdParameters(List customParameters, String unitId, Context context) {
        JSONCustomAdParameters customAdParameters = null;

        if (customParameters != null && !customParameters.isEmpty()) {
            // Language is the default locale's language code as Locale returns it; unlike the
            // country, it is not upper-cased.
            String language = Locale.getDefault().getLanguage();

            // The country comes from the SIM, then the network, then the configured locale. A
            // source that throws leaves null, and only null moves on to the next source, so an
            // empty string from the SIM stops the search.
            String countryISO;
            try {
                countryISO = ((TelephonyManager) context.getSystemService("phone")).getSimCountryIso();
            } catch (Throwable th) {
                th.printStackTrace();
                countryISO = null;
            }

            if (countryISO == null) {
                try {
                    countryISO = ((TelephonyManager) context.getSystemService("phone")).getNetworkCountryIso();
                } catch (Throwable th) {
                    th.printStackTrace();
                    countryISO = null;
                }
            }

            if (countryISO == null) {
                try {
                    countryISO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                            dc.l(context.getResources().getConfiguration().getLocales()).getCountry() :
                            context.getResources().getConfiguration().locale.getCountry();
                } catch (Throwable th) {
                    th.printStackTrace();
                    countryISO = null;
                }
            }

            // If all three sources gave null, the literal "null" is used and upper-cased to
            // "NULL", so filters always receive a non-null country.
            countryISO = (countryISO == null ? "null" : countryISO).toUpperCase();

            // brand falls back from Build.BRAND to the manufacturer to "default", so filters
            // never receive null.
            String brand = Build.BRAND;
            if (brand == null) {
                brand = Build.MANUFACTURER;
            }
            if (brand == null) {
                brand = "default";
            }

            final ArrayList matches = new ArrayList();

            for (JSONCustomAdParameters parameters : (List<JSONCustomAdParameters>) customParameters) {
                // Null entries are skipped, and every remaining entry whose filter accepts all
                // four values is collected.
                if ((parameters != null) && parameters.getFilter().matches(unitId, language, countryISO, brand)) {
                    matches.add(parameters);
                }
            }

            if (!matches.isEmpty()) {
                // Shuffling and then taking index 0 gives each match the same chance of being
                // chosen.
                Collections.shuffle(matches);
                customAdParameters = (JSONCustomAdParameters) matches.get(0);
            }
        }

        return customAdParameters;
    }

    @Override
    public final String getBannerTestUnitId() {
        return "debug";
    }

    @Override
    public final String getInterstitialTestUnitId() {
        return "debug";
    }

    @Override
    public final String getRewardedTestUnitId() {
        return "debug";
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isInterstitialLoaded() {
        // The ad counts as loaded only while its temp file exists, so it reports false if the file
        // is gone, even when the pair is still set.
        return this.interstitial != null && ((WebAssetSource) this.interstitial.second).hasTempFile();
    }

    @Override
    public final boolean isRewardedLoaded() {
        return false;
    }

    @Override
    public final void loadInterstitial() {
        // The load runs as a TaskRunnable bound to this provider through ActivityCommon.execute,
        // so this method returns before any ad is ready.
        ActivityCommon.execute(new TaskRunnable(2, this));
    }

    @Override
    public final void loadRewarded() {
        // no rewarded ads
    }

    @Override
    public final void destroyInterstitialAd() {
        // Deletes the temp files of both the stored interstitial and the ad held by the open
        // dialog. It then drops the dialog's task references and reports any failure instead of
        // throwing it.
        try {
            if (this.interstitial != null) {
                ((WebAssetSource) this.interstitial.second).deleteTempFile();
                this.interstitial = null;
            }
            if (this.dialog != null) {
                ((WebAssetSource) this.dialog.ad.second).deleteTempFile();
                this.dialog.dismissTask = null;
                this.dialog.showTask = null;
                this.dialog = null;
            }
        } catch (Throwable th) {
            reportError(th);
        }
    }

    @Override
    public final void destroyRewardedAd() {
        // no rewarded ads
    }

    @Override
    public final void showInterstitial(Activity activity) {
        // The current pair is handed to the dialog as it is, and this.interstitial stays set until
        // destroyInterstitialAd clears it.
        final Pair interstitial = this.interstitial;
        final DebugAdDialog dialog = new DebugAdDialog(activity);
        dialog.closed = false;
        dialog.ad = interstitial;
        this.dialog = dialog;
        dialog.dismissTask = this.dismissTask;
        dialog.showTask = this.showTask;
        dialog.show();
    }

    @Override
    public final void showRewarded(Activity activity) {
        // no rewarded ads
    }

    public final JSONCustomAdServerResponse loadAdInventory(String unitId) {
        // The third argument is true only for the unit id "debug" in any letter case, which is the
        // value every test unit id getter here returns.
        final WebAssetSource asset = new WebAssetSource("ads", "ad_inventory.json", unitId.equalsIgnoreCase("debug"), this.context.getApplicationContext());
        JSONCustomAdServerResponse adServerResponse = null;
        // A null reader, a parse error or any other failure all leave the result null, and
        // try-with-resources closes the reader.
        try (final Reader reader = asset.openReader()) {
            if (reader != null) {
                adServerResponse = new Gson().fromJson(reader, TypeToken.get(JSONCustomAdServerResponse.class));
            }
        } catch (Throwable ignored) {
        }
        return adServerResponse;
    }
}
