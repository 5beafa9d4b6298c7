// Stand-in for Google Mobile Ads' obfuscated internal zzayv: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzayv {
}
