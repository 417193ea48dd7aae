package app.data

import app.zip.TimedValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import app.viewmodel.coroutines.NotificationData
import app.viewmodel.coroutines.NotificationDefaultSettings

/**
 * One setting of the app's demo watch (see app.device.FakeWatchDevice and the defaults in
 * app.viewmodel.coroutines): it starts at its default value, stamped with the time it was made,
 * and [observe] gives the current value with the time it was last set. [source] is the watch
 * flow the setting belongs to (several settings share one).
 */
class ConnectedSetting(initialValue: Any?, val source: Flow<*>) {
    private val current = MutableStateFlow(TimedValue<Any?>(System.currentTimeMillis(), initialValue))

    /** The setting's value; setting it stamps it with the current time. */
    var value: Any?
        get() = current.value.value
        set(newValue) {
            current.value = TimedValue(System.currentTimeMillis(), newValue)
        }

    /** Sets the value as the watch stores it, stamped with [time] in seconds. */
    fun save(time: Long, value: Any?) {
        current.value = TimedValue(time * 1000L, value)
    }

    /** The name the settings repositories write through: the same as [save]. */
    fun write(time: Long, value: Any?) = save(time, value)

    /** The value with the time it was set: the current one first, then each new one. */
    fun observe(): StateFlow<TimedValue<Any?>> = current
}

/**
 * The demo watch's notification settings as one [NotificationData]: smart notifications are the
 * on setting and connection alerts the off setting; a change of any of them gives a new value.
 */
fun observeNotificationData(settings: NotificationDefaultSettings): Flow<NotificationData> =
    combine(
        settings.melody.observe(),
        settings.alarmLevel.observe(),
        settings.vibration.observe(),
        settings.onSetting.observe(),
        settings.offSetting.observe(),
    ) { melody, alarmLevel, vibration, smartNotification, connectionAlerts ->
        NotificationData(melody, alarmLevel, vibration, smartNotification, connectionAlerts)
    }
