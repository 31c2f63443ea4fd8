/*
 * Robolectric tests for the Permissions entry points, run against a real MainActivity and covering
 * the two known codes, NOTIFICATION and ADVERTISING_ID. A notification request prompts for
 * POST_NOTIFICATIONS the first time and opens the app's notification settings on later requests,
 * counting each request in UtilsPreferences. Either way, the answer comes back through
 * MainActivity's result methods and ActivityResultHelper. Answers collect in mResults in order, so
 * each test compares the whole list.
 */
package LorneTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import LorneTia.Platform.Android.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {
    private final List<Boolean> mResults = new ArrayList<>();
    private MainActivity mActivity;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void setNotificationsEnabled(boolean enabled) {
        // The tests use this to steer the enabled state that the notification answers report.
        shadowOf((NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(enabled);
    }

    @Test
    public void hasPermissionReportsNotificationsAndAdvertisingIdAndIgnoresOtherCodes() {
        setNotificationsEnabled(false);
        Permissions.hasPermission(mActivity, PermissionCode.NOTIFICATION, mResults::add);
        Permissions.hasPermission(mActivity, PermissionCode.ADVERTISING_ID, mResults::add);
        // 99 matches no code and adds nothing, so the list holds two answers, not three.
        Permissions.hasPermission(mActivity, 99, mResults::add);
        assertEquals(List.of(false, true), mResults);
    }

    @Test
    public void firstNotificationRequestPromptsAndAnswersThroughMainActivity() {
        Permissions.requestPermission(mActivity, PermissionCode.NOTIFICATION, mResults::add);

        ShadowActivity.PermissionsRequest request = shadowOf(mActivity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), List.of(request.requestedPermissions));
        // The count rises before any answer arrives, so the next request takes the settings route.
        assertEquals(1, UtilsPreferences.getRequestNotificationPermissionTimes(mActivity));
        assertTrue(mResults.isEmpty());

        // The grant goes in through MainActivity, which must pass it on to the stored handler;
        // only then does the answer appear.
        mActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of(true), mResults);
    }

    @Test
    public void laterNotificationRequestOpensSettingsAndAnswersThroughMainActivityOnce() {
        // A stored count of 1 marks the prompt as already shown.
        UtilsPreferences.setRequestNotificationPermissionTimes(mActivity, 1);
        Permissions.requestPermission(mActivity, PermissionCode.NOTIFICATION, mResults::add);

        ShadowActivity.IntentForResult started = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.intent.getAction());
        assertEquals(mActivity.getPackageName(), started.intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertNull(shadowOf(mActivity).getLastRequestedPermission());
        assertEquals(2, UtilsPreferences.getRequestNotificationPermissionTimes(mActivity));

        // The answer after the settings screen follows the current enabled state, not the result
        // code, so RESULT_OK still yields false here.
        setNotificationsEnabled(false);
        shadowOf(mActivity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(List.of(false), mResults);
        // The handler is used once; a code nobody asked for is not handled either.
        assertFalse(ActivityResultHelper.onActivityResult(started.requestCode, Activity.RESULT_OK, null));
        assertFalse(ActivityResultHelper.onActivityResult(1000, Activity.RESULT_OK, null));
    }

    @Test
    public void settingsRequestFallsBackToAppDetailsWhenNotificationSettingsCannotStart() {
        UtilsPreferences.setRequestNotificationPermissionTimes(mActivity, 1);
        // Only this intent is made resolvable. With checkActivities on, starting the unresolved
        // notification-settings intent throws, and that drives the fallback.
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mActivity.getPackageName(), null));
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = "com.android.settings";
        resolveInfo.activityInfo.name = "AppDetails";
        shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(details, resolveInfo);
        shadowOf(mActivity.getApplication()).checkActivities(true);

        Permissions.requestPermission(mActivity, PermissionCode.NOTIFICATION, mResults::add);

        ShadowActivity.IntentForResult started = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        assertEquals(details.getData(), started.intent.getData());
        // RESULT_CANCELED still answers true, because the shadow reports notifications as enabled
        // unless told otherwise.
        shadowOf(mActivity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of(true), mResults);
    }

    @Test
    public void advertisingIdRequestAnswersTrueAtOnce() {
        Permissions.requestPermission(mActivity, PermissionCode.ADVERTISING_ID, mResults::add);
        // Answered synchronously, with no prompt and no activity started.
        assertEquals(List.of(true), mResults);
        assertNull(shadowOf(mActivity).getNextStartedActivityForResult());
        assertNull(shadowOf(mActivity).getLastRequestedPermission());
    }
}
