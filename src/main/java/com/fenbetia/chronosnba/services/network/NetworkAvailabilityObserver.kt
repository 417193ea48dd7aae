/*
 * Reports network connectivity: isConnected asks the system ConnectivityManager on every read,
 * while a default-network callback is registered in onCreate and removed in onDestroy. The object
 * therefore has to be added to a lifecycle to receive updates. The connectivity flow is built from
 * a state flow that starts empty.
 */
package com.fenbetia.chronosnba.services.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import callbacks.ConnectivityCallback
import connectivity.NetworkStatus
import app.compose.text.f1_2
import kotlinx.coroutines.flow.MutableStateFlow
import screens.isConnected

class NetworkAvailabilityObserver(context: Context) : NetworkStatus, DefaultLifecycleObserver {
    /**
     * Null until a value is set, so collectors can tell "unknown" apart from connected or
     * disconnected.
     */
    val scope = MutableStateFlow<Boolean?>(null)
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    override val isConnected: Boolean get() = connectivityManager.isConnected
    override val connectivityFlow get() = f1_2.O(scope)
    private val networkCallback = ConnectivityCallback(this)

    override fun onCreate(owner: LifecycleOwner) {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Needs the same callback instance that onCreate registered, which is why it is kept in a
        // field.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
