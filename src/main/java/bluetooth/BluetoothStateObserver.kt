/*
 * Keeps a StateFlow of whether the phone's Bluetooth is on. The constructor seeds the value from
 * the adapter, using false when there is no manager or no adapter. It then registers the object
 * itself for adapter state broadcasts, and onReceive updates the flag from each broadcast's state
 * extra.
 */
package bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Follows whether the phone's Bluetooth is on: [isEnabled] starts from the adapter's state and
 * changes with each ACTION_STATE_CHANGED broadcast.
 */
class BluetoothStateObserver(context: Context) : BroadcastReceiver() {
    private val enabled = MutableStateFlow(false)
    val isEnabled: StateFlow<Boolean> = enabled.asStateFlow()

    init {
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
        enabled.value = adapter?.isEnabled == true
        context.registerReceiver(this, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> enabled.value = true
            // TURNING_OFF already counts as off. TURNING_ON, and the ERROR default used for a
            // missing extra, leave the value unchanged.
            BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF -> enabled.value = false
        }
    }
}
