/*
 * Pushes one watch UI setting to the device, with kind choosing the setting: 0 is language, 1 and
 * 2 are notification sound and vibration, 3 is UI sound, and any other value is UI vibration. It
 * logs the value to analytics unless skipRemote is set, then calls the matching bleAdapter sync.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import app.internal.languageToString
import app.internal.offOnNumberToString
import app.internal.offOnValidationToString

class UiSettingWatchSync(
    val kind: Int,
    val skipRemote: Boolean,
    val settings: UserInterfaceSettingsSync,
) {
    suspend fun runSettingSync(holder: DeviceSession, setting: TimedValue<*>): Result<TimedValue<*>> {
        if (!skipRemote) {
            // The cast of setting.value must match kind; for example, kind 1 expects OffOnNumber.
            // A mismatch throws ClassCastException before anything is logged.
            val (key, value) = when (kind) {
                0 -> "watch_language" to languageToString(setting.value as com.fenbetia.chronosnba.domain.model.settings.Language)
                1 -> "watch_notification_sound_mode" to offOnNumberToString(setting.value as com.fenbetia.chronosnba.domain.model.settings.OffOnNumber)
                2 -> "watch_notification_vibration_mode" to offOnNumberToString(setting.value as com.fenbetia.chronosnba.domain.model.settings.OffOnNumber)
                3 -> "watch_sound_mode" to offOnValidationToString(setting.value as com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation)
                else -> "watch_vibration_mode" to offOnValidationToString(setting.value as com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation)
            }
            settings.analyticsRepository.logAppValue(holder, key, value)
        }
        // The same kind mapping chooses the bleAdapter call, which runs whether or not logging was
        // skipped.
        val result = when (kind) {
            0 -> holder.bleAdapter.syncLanguage(setting as TimedValue<Language>)
            1 -> holder.bleAdapter.syncNotificationSoundMode(setting as TimedValue<OffOnNumber>)
            2 -> holder.bleAdapter.syncNotificationVibrationMode(setting as TimedValue<OffOnNumber>)
            3 -> holder.bleAdapter.syncUiSoundMode(setting as TimedValue<OffOnWithValidation>)
            else -> holder.bleAdapter.syncUiVibrationMode(setting as TimedValue<OffOnWithValidation>)
        }
        // A successful sync result is replaced by the original setting, while a failure passes
        // through unchanged.
        return (result as Result<*>).map { setting }
    }
}
