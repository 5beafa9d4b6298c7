// Stand-in for Glide's ConnectivityMonitor: only the listener d_2 implements.
package com.bumptech.glide.manager;

public interface ConnectivityMonitor {

    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
