/*
 * Keeps the watch's user-interface settings (sound, vibration, language) in step with the app
 * through WatchUserInterfaceSettings. Each setter converts the app value to its watch form, sends
 * it with its time in seconds, and maps the value in the worker's reply back to the app type.
 * Settings are read either in one fetch or as a stream of frames. Both paths go through
 * toUiAppSettings, which pairs each value with the time it was set.
 */
package app.repository

import app.ble.TransformingFlow
import app.settings.UserInterfaceData as UiAppSettings
import app.settings.WatchSettingsMapper
import app.viewmodel.coroutines.UserInterfaceDataWatch
import kotlinx.coroutines.flow.map
import parsing.parseUserInterfaceData
import app.integration.AppServices
import app.watch.settings.WatchUserInterfaceSettings
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import dailysteps.repository.StepsSyncSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import numbermapping.toOffOnNumberWatch
import validationmapping.toDataModel
import watchmapping.toLanguageWatch

class UserInterfaceSyncRepository @Inject constructor(
    private val userInterfaceWorker: WatchUserInterfaceSettings,
) : StepsSyncSource {
    override suspend fun syncNotificationVibrationMode(entity: TimedValue<OffOnNumber>): Result<OffOnNumber?> {
        // Result.map passes a failure through unchanged. On success, the value from the worker's
        // reply is mapped back to OffOnNumber, not the value that was sent.
        val result = userInterfaceWorker
            .setVibrationModeNotification(entity.value.toOffOnNumberWatch(), entity.toSeconds())
        return result.map { OffOnNumber.toOffOnNumber(it.value) }
    }

    override fun statusFlow(): Flow<Result<UiAppSettings?>> {
        // Each frame is parsed on its own inside runCatching. A frame that is not a ByteArray, or
        // that fails to parse, becomes a failed Result in the stream instead of ending the flow.
        return TransformingFlow(userInterfaceWorker.buildSettingsFlow(), userInterfaceWorker, 21)
            .let { @Suppress("UNCHECKED_CAST") (it as Flow<Any?>) }
            // the frame's three header bytes are skipped, as for the one-fetch read below
            .map { frame -> runCatching<UiAppSettings?> { parseUserInterfaceData((frame as ByteArray).drop(3).toByteArray()).toUiAppSettings() } }
    }

    override suspend fun clearSync(): Result<UiAppSettings?> {
        // Fetches all values once and changes nothing on the watch. A null reply gives null
        // settings, and a failure passes through.
        val result = userInterfaceWorker.fetchAllUserInterfaceValues()
        return result.map { (it as UserInterfaceDataWatch?)?.toUiAppSettings() }
    }

    override suspend fun syncLanguage(entity: TimedValue<Language>): Result<Language?> {
        val result = userInterfaceWorker.setLanguage(
            entity.value.toLanguageWatch(),
            entity.toSeconds(),
        )
        // The returned language is the one in the worker's reply, converted back with
        // Language.toLanguage.
        return result.map { Language.toLanguage(it.value) }
    }

    /**
     * toDataModel converts the app value into the watch's on/off-with-validation form before
     * sending.
     */
    override suspend fun syncUiSoundMode(entity: TimedValue<OffOnWithValidation>): Result<OffOnWithValidation?> {
        val result = userInterfaceWorker
            .setUiSoundMode(entity.value.toDataModel(), entity.toSeconds())
        return result.map { OffOnWithValidation.toOffOnWithValidation(it.value) }
    }

    override suspend fun syncNotificationSoundMode(entity: TimedValue<OffOnNumber>): Result<OffOnNumber?> {
        val result =
            userInterfaceWorker.setSoundModeNotification(entity.value.toOffOnNumberWatch(), entity.toSeconds())
        return result.map { OffOnNumber.toOffOnNumber(it.value) }
    }

    /**
     * Works the same way as the UI sound mode, using the vibration setter.
     */
    override suspend fun syncUiVibrationMode(entity: TimedValue<OffOnWithValidation>): Result<OffOnWithValidation?> {
        val result = userInterfaceWorker
            .setUiVibrationMode(entity.value.toDataModel(), entity.toSeconds())
        return result.map { OffOnWithValidation.toOffOnWithValidation(it.value) }
    }

    /**
     * The watch's user-interface settings in the app's values, each with the time it was set, in
     * the app's field order (see WatchSettingsMapper).
     */
    @Suppress("UNCHECKED_CAST")
    private fun UserInterfaceDataWatch.toUiAppSettings(): UiAppSettings {
        // mapped keeps the timestamp and converts only the value. The cast to T is unchecked, so a
        // value of the wrong type fails only when the mapper uses it.
        fun <T, R> mapped(value: app.zip.TimedValue<*>, mapper: WatchSettingsMapper<T, R>): TimedValue<R> =
            TimedValue(value.timeMillis, mapper(value.value as T))
        val mappers = WatchSettingsMapper.Companion
        // touchAndCrownTimeout is passed as it is; every other field goes through its own mapper.
        // Every vibration field uses the Alt variant of its mapper. The arguments must stay in the
        // constructor's field order.
        return UiAppSettings(
            mapped(backlight, mappers.watchStateMapper),
            touchAndCrownTimeout,
            mapped(uiSoundMode, mappers.offOnValidationMapper),
            mapped(uiVibrationMode, mappers.offOnValidationAltMapper),
            mapped(language, mappers.languageMapper),
            mapped(notificationSoundMode, mappers.offOnNumberMapper),
            mapped(notificationVibrationMode, mappers.offOnNumberAltMapper),
            mapped(quickSettingsSound, mappers.offOnBooleanMapper),
            mapped(quickSettingsVibration, mappers.offOnBooleanAltMapper),
        )
    }
}
