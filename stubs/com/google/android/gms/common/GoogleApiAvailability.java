// Stand-in for Google Play services' GoogleApiAvailability: only the members this app calls.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    public static GoogleApiAvailability d;

    public int c(Context context, int minVersion) {
        return 0;
    }
}
