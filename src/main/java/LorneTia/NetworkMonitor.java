/*
 * Watches device connectivity and relays each network-available or network-lost event, on the main
 * thread, to one registered callback. A single lazily created instance owns the system
 * NetworkCallback; startMonitor first undoes any earlier registration through stopMonitor, then
 * registers it. The connectivity manager held in the static field also marks that a registration
 * is live, so stopMonitor unregisters only when it is non-null.
 */
package LorneTia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

public class NetworkMonitor
{
	private static final Logger sLogger = new Logger("NetworkMonitor");
	private static volatile NetworkMonitor sInstance;
	private static ConnectivityManager sConnectivityManager;

	/**
	 * Posting to the main looper puts every onChanged call on the main thread, whatever thread the
	 * system reports events on.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private NetworkStatusChangedCallback mNetworkStatusChangedCallback;

	private final ConnectivityManager.NetworkCallback mNetworkCallback = new ConnectivityManager.NetworkCallback() {
		@Override
		public void onAvailable(Network network) {
			mHandler.post(() -> {
				sLogger.d("==> onAvailable");
				// Checked inside the task because stopMonitor may clear the callback after the
				// post.
				if (mNetworkStatusChangedCallback != null) {
					mNetworkStatusChangedCallback.onChanged();
				}
			});
		}

		@Override
		public void onLost(Network network) {
			mHandler.post(() -> {
				sLogger.d("==> onLost");
				if (mNetworkStatusChangedCallback != null) {
					mNetworkStatusChangedCallback.onChanged();
				}
			});
		}
	};

	public static NetworkMonitor getInstance()
	{
		// The volatile field lets this unlocked check skip the lock once the instance exists.
		if (sInstance == null) {
			synchronized (NetworkMonitor.class)
			{
				if (sInstance == null) {
					sInstance = new NetworkMonitor();
				}
			}
		}
		return sInstance;
	}

	public void startMonitor(Context context, NetworkStatusChangedCallback networkStatusChangedCallback) {
		stopMonitor();

		sConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		mNetworkStatusChangedCallback = networkStatusChangedCallback;

		NetworkRequest networkRequest = new NetworkRequest.Builder().build();
		// A registration failure is logged and leaves nothing to unregister; the stored callback
		// then never fires.
		try {
			sConnectivityManager.registerNetworkCallback(networkRequest, mNetworkCallback);
		} catch (Exception e) {
			sLogger.e("Exception happened", e);
			sConnectivityManager = null;
		}
	}

	public void stopMonitor() {
		if (sConnectivityManager != null) {
			sConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
			sConnectivityManager = null;
		}
		mNetworkStatusChangedCallback = null;
	}

	public interface NetworkStatusChangedCallback {
		void onChanged();
	}
}
