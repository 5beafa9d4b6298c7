package customtabs;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The custom tabs service as seen from the client.
 */
public interface CustomTabsServiceStub {
    // Posts a message to the session of callback; returns the service's result code.
    int sendMessage(CustomTabsCallbackStub callback, String message, Bundle extras) throws RemoteException;
}
