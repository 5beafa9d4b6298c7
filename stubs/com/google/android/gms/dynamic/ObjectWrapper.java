// Stand-in for Google Play services' ObjectWrapper: t0 unwraps: only the members this app calls.
package com.google.android.gms.dynamic;

public class ObjectWrapper {
    public static Object t0(IObjectWrapper wrapper) {
        return null;
    }
}
