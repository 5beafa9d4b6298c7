// Stand-in for Glide's RequestManager: only its type (RequestManagerConnectivityListener locks on it).
package com.bumptech.glide;

public class RequestManager {
}
