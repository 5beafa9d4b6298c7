/*
 * Connectivity callback for a RequestManager: when the network comes back, it calls b() on the
 * request tracker while holding the manager's monitor. The call is therefore serialised with any
 * other code that locks the same manager.
 */
package com.bumptech.glide;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.RequestTracker;

public final class RequestManagerConnectivityListener implements ConnectivityMonitor.ConnectivityListener {
  public final RequestManager requestManager;
  public final RequestTracker requestTracker;

  public RequestManagerConnectivityListener(RequestManager requestManager, RequestTracker requestTracker) {
    this.requestManager = requestManager;
    this.requestTracker = requestTracker;
  }

  @Override
  public final void onConnectivityChanged(boolean isConnected) {
    // Only a regained connection acts, calling b() under the requestManager lock. Losing
    // connectivity does nothing.
    if (isConnected) {
      synchronized (requestManager) {
        requestTracker.b();
      }
    }
  }
}
