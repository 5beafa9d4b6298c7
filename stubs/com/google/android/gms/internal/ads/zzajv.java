// Stand-in for Google Mobile Ads' obfuscated internal zzajv: only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface zzajv {
    long y(int index);

    int a_4();

    List h(long timeUs);
}
