// Stand-in for Google Mobile Ads' obfuscated internal zzbyj: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzbyj {
    void F(String error) throws RemoteException;

    void l2(String a, String b, Bundle extras) throws RemoteException;
}
