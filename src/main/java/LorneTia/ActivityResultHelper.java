/*
 * Matches Android's asynchronous permission and activity results to callbacks registered under the
 * same request code. Callers go through requestPermissions or startActivityForResult, which store
 * the handler and then ask the activity. The activity's own result methods must pass each result
 * on to the two static dispatch methods here, which remove the handler before running it. The maps
 * are static, so all activities share one table per kind and request codes must not clash.
 */
package LorneTia;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultHelper {
    /**
     * Each handler waits under its request code until MainActivity forwards that code's result.
     */
    private static final Map<Integer, RequestPermissionsResultHandler> sRequestPermissionsResultHandlers = new HashMap<>();
    /**
     * A new handler under a code that is still pending replaces the earlier one, which then never
     * runs.
     */
    private static final Map<Integer, StartActivityResultHandler> sStartActivityResultHandlers = new HashMap<>();

    private ActivityResultHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode, RequestPermissionsResultHandler handler) {
        sRequestPermissionsResultHandlers.put(requestCode, handler);
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * A start that throws reaches the caller, which may retry with another intent under the same
     * request code.
     */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, StartActivityResultHandler handler) {
        sStartActivityResultHandlers.put(requestCode, handler);
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // A code with no waiting handler returns false, so the caller can handle that result
        // itself.
        StartActivityResultHandler handler = sStartActivityResultHandlers.remove(requestCode);
        if (handler == null) {
            return false;
        }
        handler.onResult(resultCode, data);
        return true;
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        RequestPermissionsResultHandler handler = sRequestPermissionsResultHandlers.remove(requestCode);
        if (handler != null) {
            handler.onResult(permissions, grantResults);
        }
    }

    public interface RequestPermissionsResultHandler {
        void onResult(String[] permissions, int[] grantResults);
    }

    public interface StartActivityResultHandler {
        void onResult(int resultCode, Intent resultData);
    }
}
