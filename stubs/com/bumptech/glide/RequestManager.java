// Stand-in for Glide's RequestManager: only its type (d_2 locks on it).
package com.bumptech.glide;

public class RequestManager {
}
