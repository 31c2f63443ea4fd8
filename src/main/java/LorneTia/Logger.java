/*
 * Sends debug and error lines to android.util.Log under one tag fixed at construction.
 */
package LorneTia;

import android.util.Log;

public class Logger {
    private final String mTag;

    public Logger(String tag) {
        mTag = tag;
    }

    public void d(String message) {
        Log.d(mTag, message);
    }

    public void e(String message, Throwable throwable) {
        Log.e(mTag, message, throwable);
    }
}
