// Stand-in for Nordic ble-livedata's bond state (no.nordicsemi.android:ble-livedata, not served by the registry).
package no.nordicsemi.android.ble.livedata.state

class BondState(val state: State) {
    enum class State { NOT_BONDED, BONDING, BONDED }

    val isBonded: Boolean get() = state == State.BONDED
}
