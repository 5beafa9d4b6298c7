// Stand-in for Google Mobile Ads' obfuscated receiver registry zzci: only the members this app calls.
package com.google.android.gms.ads.internal.util;

import java.util.Map;

public class zzci {
    public Map b;
}
