// Stand-in for Google Mobile Ads' obfuscated internal zzfco: only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzfco extends zzena {
    public Object d, e, g, i;
    public Executor b;
}
