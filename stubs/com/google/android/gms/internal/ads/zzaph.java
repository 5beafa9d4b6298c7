// Stand-in for Google Mobile Ads' obfuscated internal zzaph: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzaph {
    public Object q;
    public zzapl r;

    public void v() {
    }

    public void k(Object result) {
    }

    public void j(String tag) {
    }

    public void m(String tag) {
    }
}
