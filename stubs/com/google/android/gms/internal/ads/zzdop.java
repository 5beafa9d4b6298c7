// Stand-in for Google Mobile Ads' obfuscated internal zzdop: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzdop extends zzcru {
}
