/*
 * Immutable holder of one client reference, fixed at construction.
 */
package z1;

import com.google.android.gms.ads.internal.client.zzew;

/**
 * Holds the ad client whose listener TaskRunnable 4 notifies.
 */
public final class o_2 {
    public final zzew client;

    public o_2(zzew client) {
        this.client = client;
    }
}
