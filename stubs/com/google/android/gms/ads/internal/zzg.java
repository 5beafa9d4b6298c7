// Stand-in for Google Mobile Ads' obfuscated internal zzg: only the members this app calls.
package com.google.android.gms.ads.internal;

import android.view.View;

public interface zzg {
    void g(View view);

    void b();

    void d();
}
