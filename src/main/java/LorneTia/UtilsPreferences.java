/*
 * Keeps the number of times the notification permission has been requested, stored through
 * NativePreferences under a fixed key in the store named NativeDoviUtils, with 0 as the default
 * when read.
 */
package LorneTia;

import android.content.Context;

public class UtilsPreferences {
    private static final String KEY_REQUEST_NOTIFICATION_PERMISSION_TIMES = "request_notification_permission_times";
    private final static NativePreferences sNativePreferences = new NativePreferences("NativeDoviUtils");

    private UtilsPreferences() {
    }

    public static int getRequestNotificationPermissionTimes(Context context) {
        return sNativePreferences.getValue(context, KEY_REQUEST_NOTIFICATION_PERMISSION_TIMES, 0);
    }

    public static void setRequestNotificationPermissionTimes(Context context, int value) {
        sNativePreferences.setValue(context, KEY_REQUEST_NOTIFICATION_PERMISSION_TIMES, value);
    }
}
