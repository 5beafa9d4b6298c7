// Stand-in for Google Mobile Ads' obfuscated internal zzgkq: only the members this app calls.
package com.google.android.gms.internal.ads;

import javax.crypto.Cipher;

public class zzgkq {
    public static boolean b(Cipher cipher) {
        return false;
    }
}
