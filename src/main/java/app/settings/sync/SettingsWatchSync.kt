/*
 * Writes the app's user-interface settings into the watch settings store held by WatchHolder and
 * reads them back, as a StepsSyncSource. Each sync method converts the app value to its watch form
 * and saves it into one field of the store, using value.toSeconds() as a Long for the time. It
 * then returns the saved watch value converted back to app form. The notification and language
 * syncs let a failing save throw. The two UI syncs instead wrap save in runCatching and return a
 * Result. statusFlow wraps the store as a mutable flow tagged with index 9, and clearSync builds a
 * full UserInterfaceData snapshot of the store through mapWatchSnapshot.
 */
package app.settings.sync

import app.compose.text.WatchStoreFlows as FlowUtils
import app.settings.UserInterfaceData
import app.settings.WatchSettingsMapper
import app.viewmodel.coroutines.FakeUserInterfaceDataWatch
import app.device.IndexedFlowWrapper
import kotlinx.coroutines.flow.Flow as Flow2
import watchmapping.toLanguageWatch
import app.ui.helpers.ComposeHelpers
import app.util.ByteUtils
import app.watch.settings.WatchHolder
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import dailysteps.repository.StepsSyncSource

class SettingsWatchSync(private val sink: WatchHolder) : StepsSyncSource {
    /**
     * Notification vibration is stored in switchTwo and notification sound in switchOne. Both use
     * the same ByteUtils conversion, so only the target field tells them apart.
     */
    override suspend fun syncNotificationVibrationMode(value: TimedValue<OffOnNumber>): Any {
        val mapped = ByteUtils.offOnNumberToWatch(value.value as OffOnNumber)
        val ms = value.toSeconds().toLong()
        sink.store.switchTwo.save(ms, mapped)
        // The return value is built from mapped, so callers see the value as it was converted for
        // the watch, not the input as given.
        return OffOnNumber.toOffOnNumber(mapped)
    }

    override fun statusFlow(): Flow2<*> {
        val mutable = FlowUtils.asMutableFlow(sink.store)
        return IndexedFlowWrapper(mutable, 9)
    }

    /**
     * Only reads the store, without changing it, and returns the current value and save time of
     * every setting.
     */
    override suspend fun clearSync(): Any {
        val data = sink.store
        val mapped = data.mapWatchSnapshot()
        return mapped
    }

    override suspend fun syncLanguage(value: TimedValue<Language>): Any {
        val mapped = (value.value as Language).toLanguageWatch()
        val ms = value.toSeconds().toLong()
        sink.store.language.save(ms, mapped)
        return Language.toLanguage(mapped)
    }

    /**
     * UI sound is stored in validationSetting and UI vibration in validationSettingCopy; both
     * convert through ComposeHelpers.toDataModel.
     */
    override suspend fun syncUiSoundMode(value: TimedValue<OffOnWithValidation>): Result<OffOnWithValidation> {
        val mapped = ComposeHelpers.toDataModel(value.value as OffOnWithValidation)
        val ms = value.toSeconds().toLong()
        // Unlike the notification and language syncs, a failing save here becomes a failed Result
        // instead of a thrown exception.
        return runCatching {
            sink.store.validationSetting.save(ms, mapped)
        }.map { OffOnWithValidation.toOffOnWithValidation(mapped) }
    }

    override suspend fun syncNotificationSoundMode(value: TimedValue<OffOnNumber>): Any {
        val mapped = ByteUtils.offOnNumberToWatch(value.value as OffOnNumber)
        val ms = value.toSeconds().toLong()
        sink.store.switchOne.save(ms, mapped)
        return OffOnNumber.toOffOnNumber(mapped)
    }

    override suspend fun syncUiVibrationMode(value: TimedValue<OffOnWithValidation>): Result<OffOnWithValidation> {
        val mapped = ComposeHelpers.toDataModel(value.value as OffOnWithValidation)
        val ms = value.toSeconds().toLong()
        return runCatching {
            sink.store.validationSettingCopy.save(ms, mapped)
        }.map { OffOnWithValidation.toOffOnWithValidation(mapped) }
    }
}

/**
 * The demo watch's user-interface settings as the app reads them, each with the time it was set, in
 * the app's field order: backlight, touch-and-crown timeout, UI sound and vibration, language,
 * notification sound and vibration, quick-settings sound and vibration.
 */
@Suppress("UNCHECKED_CAST")
private fun FakeUserInterfaceDataWatch.mapWatchSnapshot(): UserInterfaceData {
    // Reads a setting's current stored value and casts it, unchecked, to the mapper's input type,
    // keeping its save time. Because T is erased, a wrong stored type shows up only when the
    // mapper uses the value.
    fun <T, R> mapped(setting: app.data.ConnectedSetting, mapper: WatchSettingsMapper<T, R>): TimedValue<R> {
        val stored = setting.observe().value
        return TimedValue(stored.timeMillis, mapper(stored.value as T))
    }
    val mappers = WatchSettingsMapper.Companion
    // Arguments must stay in UserInterfaceData's parameter order. timeout's observed value is
    // passed as it is, without a mapper.
    return UserInterfaceData(
        mapped(backlight, mappers.watchStateMapper),
        timeout.observe().value,
        mapped(validationSetting, mappers.offOnValidationMapper),
        mapped(validationSettingCopy, mappers.offOnValidationAltMapper),
        mapped(language, mappers.languageMapper),
        mapped(switchOne, mappers.offOnNumberMapper),
        mapped(switchTwo, mappers.offOnNumberAltMapper),
        mapped(switchThree, mappers.offOnBooleanMapper),
        mapped(switchFour, mappers.offOnBooleanAltMapper)
    )
}

/** The demo watch's user-interface settings as the app reads them (see [mapWatchSnapshot]). */
fun userInterfaceSnapshot(settings: FakeUserInterfaceDataWatch): UserInterfaceData = settings.mapWatchSnapshot()
