// Stand-in for Google Mobile Ads' obfuscated internal zzguz (Tink engine factory): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public class zzguz {
    public static zzguz b;
    public zzguz a;

    public Object a(String transformation) throws GeneralSecurityException {
        return null;
    }
}
