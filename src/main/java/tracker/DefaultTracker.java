/*
 * Tracker subclass whose v override logs only PaidEventData events, at debug level with their
 * value. Every other event is dropped.
 */
package tracker;

import android.util.Log;

import adevents.PaidEventData;

/**
 * The tracker used when no register provider is configured. It has no service to send to: it
 * logs the paid ad events it receives.
 */
public final class DefaultTracker extends com.bumptech.glide.b_2 {
    public DefaultTracker() {
        super();
    }

    @Override
    public void v(Object event) {
        if (event instanceof PaidEventData) {
            Log.d("DefaultTracker", "Paid ad event, value " + ((PaidEventData) event).value);
        }
    }
}
