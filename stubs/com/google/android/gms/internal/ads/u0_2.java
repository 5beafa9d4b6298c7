// Stand-in for Google Mobile Ads' obfuscated internal u0_2: only the members this app calls.
package com.google.android.gms.internal.ads;

public class u0_2 {
}
