// Stand-in for Google Mobile Ads' obfuscated internal zzezt: only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzbh;
import java.util.concurrent.Executor;

public class zzezt extends zzena {
    public Object j, h;
    public zzbh d;
    public zzezt e;
    public Executor b;

    public Object i() {
        return null;
    }

    public zzezt d(z5 config) {
        return null;
    }

    public Object g() {
        return null;
    }
}
