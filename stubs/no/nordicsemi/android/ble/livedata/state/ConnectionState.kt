// Stand-in for Nordic ble-livedata's connection state (no.nordicsemi.android:ble-livedata, not served by the registry).
package no.nordicsemi.android.ble.livedata.state

open class ConnectionState(val state: State, val reason: Int = 0) {
    enum class State { CONNECTING, INITIALIZING, READY, DISCONNECTING, DISCONNECTED }

    /** A disconnection, with the library's reason (one of ConnectionObserver's REASON_ codes). */
    class Disconnected(reason: Int) : ConnectionState(State.DISCONNECTED, reason)

    val isConnected: Boolean get() = state == State.INITIALIZING || state == State.READY
    val isReady: Boolean get() = state == State.READY
}
