// Stand-in for Google Mobile Ads' obfuscated client ad listener zzbh: only the members this app calls.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbh {
    void C(int errorCode) throws RemoteException;

    void C(zze error);

    void R();

    void g();
}
