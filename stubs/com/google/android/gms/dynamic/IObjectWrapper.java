// Stand-in for Google Play services' IObjectWrapper: only the members this app calls.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
