// Stand-in for Google Mobile Ads' obfuscated internal zzfdy: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzbh;
import java.util.concurrent.Executor;

public class zzfdy extends zzena {
    public Executor b;
    public zzbh d;
    public zzfdy e;
    public Object g;

    public Object i() {
        return null;
    }

    public Object c(F5 config) {
        return null;
    }
}
