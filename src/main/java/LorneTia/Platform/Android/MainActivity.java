/*
 * Unity game activity that passes Android lifecycle events to this package's helpers. Each launch
 * intent and new intent is handed by reflection to a notification class's static onActivityIntent,
 * so the activity works whether or not that class is packaged. Activity results and permission
 * results are forwarded to ActivityResultHelper after the superclass has handled them.
 */
package LorneTia.Platform.Android;

import LorneTia.ActivityResultHelper;
import LorneTia.Logger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerGameActivity;

import java.lang.reflect.Method;

public class MainActivity extends UnityPlayerGameActivity {
    private static final Logger sLogger = new Logger("MainActivity");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent is tracked before super.onCreate runs, so the notification hook sees it ahead
        // of the superclass setup.
        trackCustomPushIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        trackCustomPushIntent(intent);
        super.onNewIntent(intent);
    }

    private void trackCustomPushIntent(Intent intent) {
        try {
            Class<?> nativeCloudNotificationClass = Class.forName("LorneTia.Notification.Android.NativeCloudNotification");
            Method method = nativeCloudNotificationClass.getMethod("onActivityIntent", Activity.class, Intent.class);
            method.invoke(null, this, intent);
        }
        catch (ClassNotFoundException e) {
            // Notification class is not present; nothing to track.
        }
        catch (Exception | LinkageError e) {
            // LinkageError is caught too, so a class that is present but fails to link or
            // initialise only logs here instead of crashing the activity.
            Log.e("LorneTiaPush", "Unable to track notification activity intent", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper reports whether it owned this request code; only then is a log line written.
        if (ActivityResultHelper.onActivityResult(requestCode, resultCode, data)) {
            sLogger.d("Handled by ActivityResultHelper, requestCode: " + requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityResultHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
