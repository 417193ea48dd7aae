/*
 * Runs one setting sync step for a watch, with type choosing the branch. Type 0 treats the
 * repository as a CompassRepository and the setting as magnetic declination data, and any other
 * value treats them as a FormatSettingsManager and a first day of week format. When isAppUpdate is
 * true, the branch skips its local side effect (the compass write or the analytics log), but the
 * watch request still runs. Both branches return a Result from that request.
 */
package app.sync

import app.internal.firstDayOfWeekToString
import app.device.DeviceSession
import app.settings.MagneticDeclinationData
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat

class SettingSyncStep(
    private val type: Int,
    private val isAppUpdate: Boolean,
    private val repository: Any
) : suspend (DeviceSession, TimedValue<*>) -> Result<Any?> {
    override suspend fun invoke(watch: DeviceSession, setting: TimedValue<*>): Result<Any?> {
        return when (type) {
            0 -> {
                val compassRepo = repository as CompassRepository
                if (!isAppUpdate) {
                    @Suppress("UNCHECKED_CAST")
                    compassRepo.writeSettings(setting as TimedValue<MagneticDeclinationData>, watch.serialNumber)
                }
                val displayRequest = watch.getDisplayConfig()
                // On success the setting itself is handed on, a failure is passed through
                (displayRequest.fetchLog(setting as TimedValue<MagneticDeclinationData>) as Result<*>).map { setting }
            }
            else -> {
                // A repository or setting of another type makes these casts throw
                // ClassCastException, as it does in branch 0.
                val settingsManager = repository as FormatSettingsManager
                if (!isAppUpdate) {
                    settingsManager.firebaseAnalyticsRepository.logAppValue(
                        watch,
                        "watch_first_day_of_week",
                        firstDayOfWeekToString(setting.value as FirstDayOfWeekFormat)
                    )
                }
                val securityRequest = watch.getSecurityConfig()
                // The request's Result is returned unchanged, failures included.
                @Suppress("UNCHECKED_CAST")
                securityRequest.writeSetting(setting as TimedValue<FirstDayOfWeekFormat>) as Result<Any?>
            }
        }
    }
}
