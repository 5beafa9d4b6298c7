/*
 * Process-wide logger, built once and reached through get.
 */
package logging;

import android.util.Log;

/**
 * Shared logger; debug messages go to the Android log.
 */
public class Logger {
    /**
     * Made when the class loads, so get never returns null.
     */
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
