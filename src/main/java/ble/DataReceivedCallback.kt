package ble

import android.bluetooth.BluetoothDevice
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * A data receiver callback.
 *
 * With [kind] 0 the received value is stored in the [target] reference,
 * otherwise it is sent to the [target] producer scope.
 */
@Suppress("UNCHECKED_CAST")
internal class DataReceivedCallback(
    val target: Any,
    val kind: Int,
) : zo.a_2 {

    /**
     * With kind 0 only the latest value is kept. A target of the wrong type for kind throws
     * ClassCastException.
     */
    override fun onDataReceived(device: BluetoothDevice, data: ap.a_2) {
        when (kind) {
            0 -> {
                (target as Ref.ObjectRef<ap.a_2>).element = data
                return
            }
            else -> {
                (target as ProducerScope<ap.a_2>).trySend(data)
                return
            }
        }
    }


}
