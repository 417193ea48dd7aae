package watch.notifications

import app.bytes.ByteUtils
import app.viewmodel.coroutines.NotificationData
import app.zip.TimedValue
import com.fenbetia.tissotble.models.NotificationDataWatch.AlarmLevelWatch
import com.fenbetia.tissotble.models.NotificationDataWatch.MelodyWatch
import com.fenbetia.tissotble.models.NotificationDataWatch.VibrationWatch
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch

/**
 * Reads the notification settings of a reply without its header: each value is one byte followed by
 * the time it was set (four bytes low first, in seconds), in NotificationData's order: melody, alarm
 * level, vibration, smart notifications, connection alerts. A value the payload is too short for
 * keeps NotificationData's default.
 */
fun notificationDataFromBytes(payload: ByteArray): NotificationData {
    fun <T> read(index: Int, default: TimedValue<*>, parse: (Byte) -> T): TimedValue<*> {
        val from = index * 5
        if (payload.size < from + 5) return default
        val seconds = ByteUtils.bytesToInt(payload.copyOfRange(from + 1, from + 5)).toLong() and 0xffffffffL
        return TimedValue(seconds * 1000L, parse(payload[from]))
    }
    return NotificationData(
        read(0, NotificationData.defaultMelody) { MelodyWatch.fromValue(it) },
        read(1, NotificationData.defaultAlarmLevel) { AlarmLevelWatch.fromValue(it) },
        read(2, NotificationData.defaultVibration) { VibrationWatch.fromValue(it) },
        read(3, NotificationData.defaultSmartNotification) { value -> OffOnDataModelWatch.entries.firstOrNull { it.value == value } ?: OffOnDataModelWatch.OFF },
        read(4, NotificationData.defaultConnectionAlerts) { value -> OffOnDataModelWatch.entries.firstOrNull { it.value == value } ?: OffOnDataModelWatch.OFF }
    )
}
