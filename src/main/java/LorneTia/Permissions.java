/*
 * Checks and requests app permissions by integer code, delivering a boolean through a callback.
 * Notification permission is the only code that does real work: the check reads
 * NotificationManager.areNotificationsEnabled, and the request shows either the runtime
 * POST_NOTIFICATIONS prompt or a settings screen, then re-reads that same flag when
 * ActivityResultHelper returns the result. The advertising-ID code answers true at once. A stored
 * count of past notification requests, kept in UtilsPreferences, chooses between the prompt and
 * the settings screen.
 */
package LorneTia;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Random;

public class Permissions {
    private static final Logger sLogger = new Logger("Permissions");

    private Permissions() {
    }

    /**
     * An unknown code returns without ever calling the callback.
     */
    public static void hasPermission(Context context, int permissionCode, PermissionCallback callback) {
        if (permissionCode == PermissionCode.NOTIFICATION) {
            hasNotificationPermission(context, callback);
        }
        else if (permissionCode == PermissionCode.ADVERTISING_ID) {
            callback.onResult(true);
        }
    }

    private static void hasNotificationPermission(Context context, PermissionCallback callback) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean enabled = notificationManager.areNotificationsEnabled();
        callback.onResult(enabled);
    }

    public static void requestPermission(Activity activity, int permissionCode, PermissionCallback callback) {
        if (permissionCode == PermissionCode.NOTIFICATION) {
            requestNotificationPermission(activity, callback);
        }
        else if (permissionCode == PermissionCode.ADVERTISING_ID) {
            callback.onResult(true);
        }
    }

    private static void requestNotificationPermission(Activity activity, PermissionCallback callback) {
        // A code from 0 to 999 that tags this request when it is handed to ActivityResultHelper.
        int requestCode = new Random().nextInt(1000);

        // The runtime prompt is used only on API 33 (TIRAMISU) or newer and only while the stored
        // count is zero or below; for example, a second request on an API 34 device reads a count
        // of 1 and opens the settings screen instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && UtilsPreferences.getRequestNotificationPermissionTimes(activity) <= 0) {
            ActivityResultHelper.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode, (permissions, grantResults) -> {
                NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                boolean enabled = notificationManager.areNotificationsEnabled();
                sLogger.d("On request notification permission result, permission: " + enabled);
                callback.onResult(enabled);
            });
        }
        else {
            // Shared by all three settings-screen paths; the result code and data are ignored
            // because the enabled flag is read afresh.
            ActivityResultHelper.StartActivityResultHandler startActivityResultHandler = (resultCode, resultData) -> {
                NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                boolean enabled = notificationManager.areNotificationsEnabled();
                sLogger.d("On request notification permission result, permission: " + enabled);
                callback.onResult(enabled);
            };

            // Per-app notification settings exist from API 26 (O); older devices go straight to
            // the app details screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    ActivityResultHelper.startActivityForResult(activity, intent, requestCode, startActivityResultHandler);
                }
                catch (Exception e) {
                    // If starting the notification settings screen throws, the app details screen
                    // for this package is opened instead.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    ActivityResultHelper.startActivityForResult(activity, intent, requestCode, startActivityResultHandler);
                }
            }
            else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                ActivityResultHelper.startActivityForResult(activity, intent, requestCode, startActivityResultHandler);
            }
        }

        // Runs on every call, whichever path was taken, so once the count has risen from 0 to 1,
        // later calls skip the runtime prompt.
        UtilsPreferences.setRequestNotificationPermissionTimes(activity, UtilsPreferences.getRequestNotificationPermissionTimes(activity) + 1);
    }

    public interface PermissionCallback {
        void onResult(boolean result);
    }
}
