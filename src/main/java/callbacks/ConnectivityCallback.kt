package callbacks

import android.net.ConnectivityManager
import android.net.Network
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver

/**
 * Reports the default network to [observer]: true while one is available, false once it is lost.
 */
class ConnectivityCallback(private val observer: NetworkAvailabilityObserver) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        observer.scope.value = true
    }

    override fun onLost(network: Network) {
        observer.scope.value = false
    }
}
