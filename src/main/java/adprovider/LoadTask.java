/*
 * Runs one load attempt on the provider's main-Looper handler. It reads LoadState under that
 * object's lock, then, outside the lock, asks the provider to load an interstitial or a rewarded
 * ad.
 */
package adprovider;

/**
 * Posted on the main Looper: kind 0 loads an interstitial, kind 1 a rewarded ad, each only when
 * the provider is ready and has none loaded.
 */
public final class LoadTask implements Runnable {
    public final AdProviderBase provider;
    public final int kind;

    public LoadTask(AdProviderBase provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void run() {
        final AdProviderBase provider = this.provider;
        try {
            // Only the readiness check is locked. The load calls run after this lock is released,
            // so the provider's own monitor is never taken while LoadState's monitor is held.
            synchronized (provider.loadState) {
                if (provider.loadState.state != LoadState.READY) {
                    // Not initialized yet: the init listener schedules the loads.
                    if (this.kind == 1) {
                        // Only rewarded requests are recorded; an interstitial request made before
                        // READY is dropped.
                        provider.loadState.pending = true;
                    }
                    return;
                }
            }
            if (this.kind == 0) {
                // isInterstitialLoaded is checked before the flag is claimed, so an already loaded
                // ad never sets interstitialLoading.
                if (!provider.isInterstitialLoaded() && provider.startInterstitialLoad()) {
                    provider.loadInterstitial();
                }
            } else if (!provider.isRewardedLoaded()) {
                provider.loadRewarded();
            }
        } catch (Throwable th) {
            if (this.kind == 0) {
                // Reason 1 clears interstitialLoading, so a throw from loadInterstitial does not
                // leave the flag stuck true and block later loads.
                provider.onInterstitialLoadFailed(1);
            }
            provider.reportError(th);
        }
    }
}
