/*
 * Checks that the package's launcher intent names MainActivity, and that the activity built from
 * it is resumed after creation and a second intent with nothing logged under the LorneTiaPush tag.
 */
package LorneTia.Platform.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import dovi.tycoon.idle.medieval.town.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherIntentCreatesAndResumesMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        // Null here would mean there is no launcher entry in the manifest, and the next line would
        // throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // Delivers a further launch intent to the running activity, exercising its onNewIntent
        // path.
        controller.newIntent(new Intent(launch));

        assertTrue(controller.get().isResumed());
        // The notification class is not part of this project: its absence is skipped silently.
        assertTrue(ShadowLog.getLogsForTag("LorneTiaPush").isEmpty());
    }
}
