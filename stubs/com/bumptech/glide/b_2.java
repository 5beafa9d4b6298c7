// Stand-in for Glide's obfuscated b_2, used here as the ad event tracker base and a helper holder.
package com.bumptech.glide;

import android.content.Context;

import java.io.Closeable;

/**
 * Base of the ad trackers: u starts the tracker, v receives an event. Both do nothing here and
 * are overridden by the trackers.
 */
public class b_2 {

    public b_2() {
    }

    public void u(Context context) {
    }

    public void v(Object event) {
    }

    /**
     * Store key of a named item; the name itself serves as the key.
     */
    public static String p(String name) {
        return name;
    }

    /**
     * Closes quietly. A failure while closing is attached to the cause when there is one, else
     * dropped.
     */
    public static void d(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause != null && cause != t) {
                cause.addSuppressed(t);
            }
        }
    }
}
