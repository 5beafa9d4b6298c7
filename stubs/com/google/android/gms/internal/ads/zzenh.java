// Stand-in for Google Mobile Ads' obfuscated internal zzenh: only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzenh extends zzena {
    public zzemk d;
    public zzenh b;
    public Object e;

    public Executor b() {
        return null;
    }
}
