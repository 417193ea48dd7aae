/*
 * Maps a newly set alarm melody to a lowercase analytics parameter and logs it for the watch as
 * watch_alarm_melody. It then hands the timed value to the owner, which syncs it under the watch's
 * serial number.
 */
package app.sync

import fd.AlertSettingsSync as UserInterfaceRepository

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.AlarmMelody

internal class AlarmMelodyLambda(
    private val owner: UserInterfaceRepository,
    private val watch: DeviceSession,
) : suspend (TimedValue<AlarmMelody>) -> Unit {
    override suspend fun invoke(newMelody: TimedValue<AlarmMelody>) {
        // This `when` must cover every melody because it is used as an expression, so adding an
        // enum entry stops compilation here.
        val eventParam = when (newMelody.value) {
            AlarmMelody.MELODY1 -> "melody1"
            AlarmMelody.MELODY2 -> "melody2"
            AlarmMelody.MELODY3 -> "melody3"
            AlarmMelody.MELODY4 -> "melody4"
        }
        owner.firebaseAnalyticsRepository.logWatchValue(watch, "watch_alarm_melody", eventParam)
        owner.syncAlarmMelody(watch.serialNumber, newMelody)
    }
}
