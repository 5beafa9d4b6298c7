// Stand-in for Glide's ConnectivityMonitor: only the listener RequestManagerConnectivityListener implements.
package com.bumptech.glide.manager;

public interface ConnectivityMonitor {

    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
