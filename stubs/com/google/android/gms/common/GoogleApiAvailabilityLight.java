// Stand-in for Google Play services' GoogleApiAvailabilityLight: only the members this app calls.
package com.google.android.gms.common;

public class GoogleApiAvailabilityLight {
    public static int a;
}
