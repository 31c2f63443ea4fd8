/*
 * Checks that the notification request count starts at 0, round-trips through UtilsPreferences and
 * is stored under request_notification_permission_times in the private NativeDoviUtils preferences
 * file. It also checks that nonNullString gives its default for null or empty input and returns
 * other input as it is.
 */
package LorneTia;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void requestCountIsKeptInNativeDoviUtilsPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, UtilsPreferences.getRequestNotificationPermissionTimes(context));
        UtilsPreferences.setRequestNotificationPermissionTimes(context, 3);
        assertEquals(3, UtilsPreferences.getRequestNotificationPermissionTimes(context));
        // Read straight from SharedPreferences, so renaming the file or the key fails here.
        assertEquals(3, context.getSharedPreferences("NativeDoviUtils", Context.MODE_PRIVATE).getInt("request_notification_permission_times", 0));
    }

    @Test
    public void nonNullStringGivesTheDefaultForNullOrEmpty() {
        assertEquals("", StringUtils.nonNullString(null));
        assertEquals("none", StringUtils.nonNullString("", "none"));
        assertEquals("town", StringUtils.nonNullString("town", "none"));
    }
}
