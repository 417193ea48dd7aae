/*
 * Reads and writes a watch's notification settings through the base command bound to the
 * notification settings opcode. The read path fetches every notification value in one request and
 * parses the reply. Each setter sends one value with its seconds field and pairs that value with
 * the time in milliseconds. Every method checks isUnsupported first.
 */
package watch.notifications

import android.content.Context
import app.ble.device.BleMessenger
import byteutil.toByteArray
import com.fenbetia.tissotble.models.NotificationDataWatch.AlarmLevelWatch
import com.fenbetia.tissotble.models.NotificationDataWatch.MelodyWatch
import com.fenbetia.tissotble.models.NotificationDataWatch.VibrationWatch
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotble.worker.setting.notification.NotificationOpCode
import errors.BleException
import results.empty
import app.zip.TimedValue
import watchconfig.WatchConfigCommand
import app.viewmodel.coroutines.NotificationData

class NotificationSettingsWorker(context: Context, bleManager: BleMessenger) :
    WatchConfigCommand(context, bleManager, SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_NOTIFICATION.opCode) {

    /**
     * Get notification data
     * @return parsed notification data in success result or error in failed result
     */
    suspend fun fetchNotificationData(): Result<Any?> {
        if (isUnsupported()) {
            // An unsupported watch gets the empty() result here rather than a failure, unlike the
            // setters.
            return empty()
        }

        // On success the payload is cast to ByteArray and its first three bytes are dropped before
        // parsing. A failure passes through map unchanged.
        return getVariousSettings(NotificationOpCode.NOTIFICATION_DATA_ALL_VALUES.code).map { it ->
            val bytes = it as ByteArray
            notificationDataFromBytes(bytes.drop(3).toByteArray())
        }
    }

    /*
    Each setter sends the value byte followed by the seconds bytes to the watch
    and returns the value together with the time in milliseconds.
     */
    suspend fun setAlarmLevel(alarmLevel: AlarmLevelWatch, seconds: Int) =
        runCatching {

            // Throwing inside runCatching turns the unsupported case into a failed Result instead
            // of an exception for the caller.
            if (isUnsupported()) throw BleException()

            // getOrThrow rethrows a failed send so that runCatching reports it. The send's own
            // value is discarded, and the TimedValue is built from the inputs. Seconds are widened
            // to Long, so 5 becomes 5000 ms without Int overflow.
            setVariousSettings(
                NotificationOpCode.ALARM_LEVEL.code,
                byteArrayOf(alarmLevel.value) + seconds.toByteArray()
            ).getOrThrow().let { TimedValue(seconds * 1000L, alarmLevel) }
        }

    /**
     * Same flow as setAlarmLevel, differing only in opcode and value type.
     */
    suspend fun setAlarmMelody(melody: MelodyWatch, seconds: Int) =
        runCatching {

            if (isUnsupported()) throw BleException()

            setVariousSettings(
                NotificationOpCode.ALARM_MELODY.code,
                byteArrayOf(melody.value) + seconds.toByteArray()
            ).getOrThrow().let { TimedValue(seconds * 1000L, melody) }
        }


    suspend fun setConnectionAlerts(connectionAlerts: OffOnDataModelWatch, seconds: Int) =
        runCatching {
            if (isUnsupported()) throw BleException()

            setVariousSettings(
                NotificationOpCode.CONNECTION_ALERTS.code,
                byteArrayOf(connectionAlerts.value) + seconds.toByteArray()
            ).getOrThrow().let { TimedValue(seconds * 1000L, connectionAlerts) }
        }


    suspend fun setSmartNotifications(smartNotifications: OffOnDataModelWatch, seconds: Int) =
        runCatching {

            if (isUnsupported()) throw BleException()

            setVariousSettings(
                NotificationOpCode.SMART_NOTIFICATIONS.code,
                byteArrayOf(smartNotifications.value) + seconds.toByteArray()
            ).getOrThrow().let { TimedValue(seconds * 1000L, smartNotifications) }
        }

    /**
     * Same pattern again; only the opcode and the value's type change.
     */
    suspend fun setVibrationPattern(vibration: VibrationWatch, seconds: Int) =
        runCatching {
            if (isUnsupported()) throw BleException()

            setVariousSettings(
                NotificationOpCode.VIBRATION_PATTERN.code,
                byteArrayOf(vibration.value) + seconds.toByteArray()
            ).getOrThrow().let { TimedValue(seconds * 1000L, vibration) }
        }

}
