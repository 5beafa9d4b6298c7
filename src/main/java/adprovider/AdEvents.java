/*
 * Writes one debug log line naming each unit id passed to record.
 */
package adprovider;

import android.util.Log;

/**
 * Records in the log each ad a provider is asked to show, by unit id.
 */
public final class AdEvents {
    public void record(String unitId) {
        Log.d("AdEvents", "Showing ad unit " + unitId);
    }
}
