/*
 * Reload step handed to DebugAdProvider's dialogs: it destroys the interstitial, clears ad state
 * and schedules a new load with no delay, reporting any failure instead of throwing it.
 */
package app.ads;

public final class ReloadTask {
    public final DebugAdProvider provider;

    public ReloadTask(DebugAdProvider provider) {
        this.provider = provider;
    }

    public void reloadAds() {
        final DebugAdProvider provider = this.provider;
        try {
            provider.destroyInterstitialAd();
            provider.clearAdState();
            provider.scheduleInterstitialLoad(0L);
        } catch (Throwable th) {
            provider.reportError(th);
        }
    }
}
