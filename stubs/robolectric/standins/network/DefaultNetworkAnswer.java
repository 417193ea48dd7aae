// The phone's connectivity service, its part that Robolectric leaves out: on a phone, registering a
// network callback answers at once with the current network (onAvailable, then its capabilities), while
// Robolectric's ShadowConnectivityManager only keeps the callback. This shadow answers it with the
// active network, when there is one. AppTestRunner puts it in every test's configuration (StartApp's too).
package standins.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowConnectivityManager;

@Implements(ConnectivityManager.class)
public class DefaultNetworkAnswer extends ShadowConnectivityManager {

    @RealObject private ConnectivityManager manager;

    @Implementation
    @Override
    protected void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        super.registerDefaultNetworkCallback(callback);
        answer(callback);
    }

    @Implementation
    @Override
    protected void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback, Handler handler) {
        super.registerDefaultNetworkCallback(callback, handler);
        answer(callback);
    }

    @Implementation
    @Override
    protected void registerNetworkCallback(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
        super.registerNetworkCallback(request, callback);
        answer(callback);
    }

    @Implementation
    @Override
    protected void registerNetworkCallback(NetworkRequest request, ConnectivityManager.NetworkCallback callback, Handler handler) {
        super.registerNetworkCallback(request, callback, handler);
        answer(callback);
    }

    /** The current network, as the system reports it to a new callback. */
    private void answer(ConnectivityManager.NetworkCallback callback) {
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return;
        }
        callback.onAvailable(network);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        if (capabilities != null) {
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }
}
