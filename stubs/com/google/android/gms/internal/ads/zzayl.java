// Stand-in for Google Mobile Ads' obfuscated internal zzayl: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzayl {
}
