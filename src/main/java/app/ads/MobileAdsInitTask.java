/*
 * Runs on the provider's executor to start the SDK. It first applies test device ids to the
 * request configuration when enabled, then calls initialize with the application context and a
 * completion listener that starts the loads.
 */
package app.ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public final class MobileAdsInitTask implements Runnable {
    public final AdmobAdProvider adProvider;

    public MobileAdsInitTask(AdmobAdProvider adProvider) {
        this.adProvider = adProvider;
    }

    @Override
    public final void run() {
        // If useTestDevices is off or the id list is null or empty, the request configuration is
        // left unchanged.
        if (this.adProvider.useTestDevices && this.adProvider.testDeviceIds != null && !this.adProvider.testDeviceIds.isEmpty()) {
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(this.adProvider.testDeviceIds)
                    .build());
        }
        MobileAds.initialize(this.adProvider.context.getApplicationContext(), new MobileAdsInitListener(this));
    }
}
