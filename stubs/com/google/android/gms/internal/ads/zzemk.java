// Stand-in for Google Mobile Ads' obfuscated internal zzemk: only the members this app calls.
package com.google.android.gms.internal.ads;

public class zzemk {
    public zzemk b;
}
