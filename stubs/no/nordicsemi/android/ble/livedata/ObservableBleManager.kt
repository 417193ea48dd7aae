// Stand-in for Nordic ble-livedata (no.nordicsemi.android:ble-livedata, not served by the registry): a BleManager whose connection and bond states are published as LiveData.
package no.nordicsemi.android.ble.livedata

import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.MutableLiveData
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.livedata.state.BondState
import no.nordicsemi.android.ble.livedata.state.ConnectionState
import no.nordicsemi.android.ble.observer.BondingObserver
import no.nordicsemi.android.ble.observer.ConnectionObserver

abstract class ObservableBleManager(context: Context) : BleManager(context) {
    val state = MutableLiveData<ConnectionState>(ConnectionState.Disconnected(0))
    val bondingState = MutableLiveData(BondState(BondState.State.NOT_BONDED))

    init {
        setConnectionObserver(object : ConnectionObserver {
            override fun onDeviceConnecting(device: BluetoothDevice) = publish(ConnectionState.State.CONNECTING)
            override fun onDeviceConnected(device: BluetoothDevice) = publish(ConnectionState.State.INITIALIZING)
            override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) =
                publish(ConnectionState.State.DISCONNECTED, reason)
            override fun onDeviceReady(device: BluetoothDevice) = publish(ConnectionState.State.READY)
            override fun onDeviceDisconnecting(device: BluetoothDevice) = publish(ConnectionState.State.DISCONNECTING)
            override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) =
                publish(ConnectionState.State.DISCONNECTED, reason)
        })
        setBondingObserver(object : BondingObserver {
            override fun onBondingRequired(device: BluetoothDevice) = bondingState.postValue(BondState(BondState.State.BONDING))
            override fun onBonded(device: BluetoothDevice) = bondingState.postValue(BondState(BondState.State.BONDED))
            override fun onBondingFailed(device: BluetoothDevice) = bondingState.postValue(BondState(BondState.State.NOT_BONDED))
        })
    }

    private fun publish(value: ConnectionState.State, reason: Int = 0) {
        state.postValue(if (value == ConnectionState.State.DISCONNECTED) ConnectionState.Disconnected(reason) else ConnectionState(value, reason))
    }
}
