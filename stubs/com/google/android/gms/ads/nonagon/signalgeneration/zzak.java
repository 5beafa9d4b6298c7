// Stand-in for Google Mobile Ads' obfuscated signal generator zzak: only the members this app calls.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.content.Context;
import com.google.android.gms.internal.ads.zzbyq;
import com.google.android.gms.internal.ads.zzfkf;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class zzak {
    public AtomicBoolean O;
    public String D, E, H;
    public boolean B, C;
    public AtomicInteger F;
    public Context o;
    public zzak G;
    public String m;

    public static zzfkf m5(Object future, zzbyq request) {
        return null;
    }
}
