package app.theme

import android.bluetooth.BluetoothDevice
import com.fenbetia.chronosnba.domain.model.WatchType

/** The model of a bonded watch, from the model code in the name it advertises; null when none matches. */
fun parseWatchType(device: BluetoothDevice): WatchType? {
    val name = runCatching { device.name }.getOrNull() ?: return null
    return WatchType.values().firstOrNull { name.contains(it.value) }
}
