package parsing

import app.bytes.ByteUtils
import app.viewmodel.coroutines.BacklightWatchData
import app.viewmodel.coroutines.UserInterfaceDataWatch
import app.zip.TimedValue
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.BacklightIntensityWatch
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.LanguageWatch
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation

/**
 * Reads the user-interface settings of an "all values" reply without its header: one block per
 * setting the app writes, each the value byte followed by the time it was set (four bytes low first,
 * in seconds), the layout of WatchUserInterfaceSettings' setters, in the order of their op codes
 * (UserInterfaceOpCode): language, notification sound, notification vibration, interface sound,
 * interface vibration. Settings the app never writes (backlight, wake-up timeout, quick settings)
 * and blocks the payload is too short for read as their first value, set at time 0.
 */
fun parseUserInterfaceData(payload: ByteArray): UserInterfaceDataWatch {
    fun <T> read(index: Int, default: T, parse: (Byte) -> T?): TimedValue<T> {
        val from = index * 5
        if (payload.size < from + 5) return TimedValue(0L, default)
        val seconds = ByteUtils.bytesToInt(payload.copyOfRange(from + 1, from + 5)).toLong() and 0xffffffffL
        return TimedValue(seconds * 1000L, parse(payload[from]) ?: default)
    }
    return UserInterfaceDataWatch(
        TimedValue(0L, BacklightWatchData(BacklightIntensityWatch.LOW, false)),
        TimedValue(0L, 0L),
        read(3, OffOnDataModelWithValidation.OFF) { value -> OffOnDataModelWithValidation.entries.firstOrNull { it.value == value } },
        read(4, OffOnDataModelWithValidation.OFF) { value -> OffOnDataModelWithValidation.entries.firstOrNull { it.value == value } },
        read(0, LanguageWatch.ENGLISH) { value -> LanguageWatch.entries.firstOrNull { it.value == value } },
        read(1, OffOnDataModelWatch.OFF) { value -> OffOnDataModelWatch.entries.firstOrNull { it.value == value } },
        read(2, OffOnDataModelWatch.OFF) { value -> OffOnDataModelWatch.entries.firstOrNull { it.value == value } },
        TimedValue(0L, OffOnDataModelWatch.OFF),
        TimedValue(0L, OffOnDataModelWatch.OFF),
    )
}
