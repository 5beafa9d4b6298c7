// Stand-in for Glide's RequestTracker: only b() (restart requests), which RequestManagerConnectivityListener calls.
package com.bumptech.glide.manager;

public class RequestTracker {

    public void b() {
    }
}
