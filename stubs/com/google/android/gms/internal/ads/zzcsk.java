// Stand-in for Google Mobile Ads' obfuscated internal zzcsk: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzcsk {
    public zzcsk(zzfex request, zzfel config, Object extra) {
    }
}
