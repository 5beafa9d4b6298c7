// Stand-in for Google Mobile Ads' obfuscated internal a5: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

public class a5 extends TelephonyCallback {
    public a5(zzei listener) {
    }
}
