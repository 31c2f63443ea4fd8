/*
 * Robolectric tests for the NetworkMonitor singleton. They check that network events reach the
 * listener only after the main looper runs, that restarting replaces the registered callback, that
 * stopping unregisters it, and that a start whose registration threw leaves nothing to unregister.
 * Each test takes the callback the monitor registered from the shadow ConnectivityManager and
 * calls it directly to fake networks coming and going. The counters record how often each listener
 * ran.
 */
package LorneTia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.IConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
    private final Context mContext = RuntimeEnvironment.getApplication();
    private final ShadowConnectivityManager mConnectivity = shadowOf((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE));
    /**
     * Any Network will do, since the tests only count how often the listener runs.
     */
    private final Network mNetwork = ShadowNetwork.newInstance(1);
    private int mFirstChanges;
    private int mSecondChanges;

    @After
    public void tearDown() {
        // The monitor is a process-wide singleton, so a test that left it running would leave its
        // callback registered for the next test.
        NetworkMonitor.getInstance().stopMonitor();
    }

    @Test
    public void networkComingAndGoingCallsOnChangedOnTheMainLooper() {
        NetworkMonitor.getInstance().startMonitor(mContext, () -> mFirstChanges++);
        ConnectivityManager.NetworkCallback callback = mConnectivity.getNetworkCallbacks().iterator().next();

        callback.onAvailable(mNetwork);
        // Still zero: the change is posted to the main looper rather than run on the caller's
        // thread.
        assertEquals(0, mFirstChanges);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, mFirstChanges);
        callback.onLost(mNetwork);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, mFirstChanges);
    }

    @Test
    public void restartReplacesTheCallbackAndStopUnregistersIt() {
        NetworkMonitor.getInstance().startMonitor(mContext, () -> mFirstChanges++);
        // After this second start the assertions expect exactly one registered callback, with only
        // the new listener counting.
        NetworkMonitor.getInstance().startMonitor(mContext, () -> mSecondChanges++);
        Set<ConnectivityManager.NetworkCallback> callbacks = mConnectivity.getNetworkCallbacks();
        assertEquals(1, callbacks.size());
        ConnectivityManager.NetworkCallback callback = callbacks.iterator().next();
        callback.onAvailable(mNetwork);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, mFirstChanges);
        assertEquals(1, mSecondChanges);

        NetworkMonitor.getInstance().stopMonitor();
        assertEquals(0, mConnectivity.getNetworkCallbacks().size());
        // Once stopped, firing the old callback must not reach the listener.
        callback.onLost(mNetwork);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, mSecondChanges);
    }

    @Test
    public void failedRegistrationIsNotUnregisteredLater() {
        // In strict mode the shadow throws when asked to unregister a callback it never
        // registered, so an attempt to unregister the failed one on restart would fail this test.
        mConnectivity.setStrictUnregistration(true);
        // A real ConnectivityManager over a null proxy whose registration throws
        // SecurityException, as when ACCESS_NETWORK_STATE is missing.
        ConnectivityManager refusing = new ConnectivityManager(mContext, ReflectionHelpers.createNullProxy(IConnectivityManager.class)) {
            @Override
            public void registerNetworkCallback(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
                throw new SecurityException("ACCESS_NETWORK_STATE not granted");
            }
        };
        Context context = new ContextWrapper(mContext) {
            @Override
            public Object getSystemService(String name) {
                return Context.CONNECTIVITY_SERVICE.equals(name) ? refusing : super.getSystemService(name);
            }
        };
        // This start must absorb the SecurityException, and the next start must not try to
        // unregister the callback that never got registered.
        NetworkMonitor.getInstance().startMonitor(context, () -> mFirstChanges++);
        NetworkMonitor.getInstance().startMonitor(mContext, () -> mSecondChanges++);
        assertEquals(1, mConnectivity.getNetworkCallbacks().size());
    }
}
