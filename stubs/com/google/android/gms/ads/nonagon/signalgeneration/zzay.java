// Stand-in for Google Mobile Ads' obfuscated query info zzay: only the members this app calls.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.os.Bundle;

public class zzay {
    public String a, b;
    public Bundle d;
}
