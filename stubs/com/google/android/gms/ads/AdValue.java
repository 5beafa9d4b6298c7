// Stand-in for Google Mobile Ads' AdValue: the paid value (micros) the app reads as field a.
package com.google.android.gms.ads;

public class AdValue {
    public final long a;

    public AdValue(long valueMicros) {
        this.a = valueMicros;
    }
}
