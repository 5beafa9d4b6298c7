// Stand-in for Google Mobile Ads' obfuscated internal F5: only the members this app calls.
package com.google.android.gms.internal.ads;

public class F5 {
}
