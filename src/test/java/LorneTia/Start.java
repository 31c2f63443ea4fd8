/*
 * Launches MainActivity and asks about both permission codes. It then walks a notification request
 * twice: first through the permission prompt, answered as granted, then through the settings
 * screen after notifications are turned off. It ends with the advertising-id request, one network
 * arrival and loss on the monitor, the stored request count and two nonNullString calls. Each step
 * feeds in the system's answer by hand through Robolectric shadows.
 */
package LorneTia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;

import LorneTia.Platform.Android.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetwork;

/**
 * The start: does the host's part (Android, the game's scripts and the system's answers) and prints
 * what the project's code hands back. Left out of the normal test run; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        System.out.println("launched " + launch.getComponent().getClassName() + ", resumed: " + activity.isResumed());

        // Both answer synchronously, before any request is made.
        Permissions.hasPermission(activity, PermissionCode.NOTIFICATION, result -> System.out.println("has notification permission: " + result));
        Permissions.hasPermission(activity, PermissionCode.ADVERTISING_ID, result -> System.out.println("has advertising id permission: " + result));

        Permissions.requestPermission(activity, PermissionCode.NOTIFICATION, result -> System.out.println("notification prompt answered, enabled: " + result));
        ShadowActivity.PermissionsRequest prompt = shadowOf(activity).getLastRequestedPermission();
        // The prompt is answered through the activity as the system would answer it. The stored
        // count is already 1, so the next request goes to settings.
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        Permissions.requestPermission(activity, PermissionCode.NOTIFICATION, result -> System.out.println("back from notification settings, enabled: " + result));
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Notifications are turned off before the result comes back, so the settings answer prints
        // false.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);

        Permissions.requestPermission(activity, PermissionCode.ADVERTISING_ID, result -> System.out.println("advertising id request: " + result));

        NetworkMonitor.getInstance().startMonitor(activity, () -> System.out.println("network changed"));
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(1);
        // Each registered callback gets one arrival and one loss. The two changes are queued on
        // the main looper and print only when it idles below.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onLost(network);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After stopping, the printed callback count should be zero.
        NetworkMonitor.getInstance().stopMonitor();
        System.out.println("network callbacks after stop: " + shadowOf(connectivityManager).getNetworkCallbacks().size());

        // Two notification requests were made, so this prints 2.
        System.out.println("stored request count: " + UtilsPreferences.getRequestNotificationPermissionTimes(activity));
        System.out.println("nonNullString(\"\"): \"" + StringUtils.nonNullString("") + "\"");
        // Non-empty input comes back unchanged.
        System.out.println("nonNullString(\"town\", \"none\"): \"" + StringUtils.nonNullString("town", "none") + "\"");
    }
}
