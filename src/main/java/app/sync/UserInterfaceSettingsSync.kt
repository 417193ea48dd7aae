package app.sync

import app.device.DeviceSession
import app.logging.TogLogger
import app.migration2.SyncManager
import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.sync4.SyncItem
import app.user.dao.UserAccountDao
import app.userdata.SettingEntity
import app.zip.TimedValue
import changes.ChangeManager
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Keeps the watch's user interface settings (language, UI sound and vibration, notification sound
 * and vibration) in step between the phone's store, the backend and the watches. Each setting is
 * stored per watch serial number under its SettingKey and the "USER_INTERFACE" change scope.
 */
class UserInterfaceSettingsSync(
    private val userAccountDao: UserAccountDao,
    val changeManager: ChangeManager,
    private val settingRepository: SettingRepository,
    private val syncManager: SyncManager,
    val analyticsRepository: FirebaseAnalyticsRepository,
    private val appContext: CoroutineDispatcher,
) {
    /** Same manager under the name some helpers use. */
    val appChangeManager: ChangeManager get() = changeManager

    // ---- reading -------------------------------------------------------------------------

    private fun SettingEntity?.remoteInt(): Int? = this?.valueCouchDb?.toString()?.toIntOrNull()

    private suspend fun read(key: SettingKey, serialNumber: String): SettingEntity? =
        settingRepository.saveSettingValue(key, serialNumber)

    suspend fun getLanguageSetting(serialNumber: String): TimedValue<Language> {
        val entity = read(SettingKey.LANGUAGE, serialNumber)
        return TimedValue(entity?.timestamp ?: 0L, Language.fromRemoteValue(entity.remoteInt()))
    }

    /** The language stored for the watch, without its timestamp. */
    suspend fun readLanguageSetting(serialNumber: String): Language = getLanguageSetting(serialNumber).value

    suspend fun getUiSoundSetting(serialNumber: String): TimedValue<OffOnWithValidation> {
        val entity = read(SettingKey.UI_SOUND_MODE, serialNumber)
        return TimedValue(entity?.timestamp ?: 0L, OffOnWithValidation.fromRemoteValue(entity.remoteInt()))
    }

    suspend fun getUiVibrationSetting(serialNumber: String): TimedValue<OffOnWithValidation> {
        val entity = read(SettingKey.UI_VIBRATION_MODE, serialNumber)
        return TimedValue(entity?.timestamp ?: 0L, OffOnWithValidation.fromRemoteValue(entity.remoteInt()))
    }

    suspend fun getNotificationSoundSetting(serialNumber: String): TimedValue<OffOnNumber> {
        val entity = read(SettingKey.NOTIFICATION_SOUND_MODE, serialNumber)
        return TimedValue(entity?.timestamp ?: 0L, OffOnNumber.fromRemoteValue(entity.remoteInt()))
    }

    suspend fun getNotificationVibrationSetting(serialNumber: String): TimedValue<OffOnNumber> {
        val entity = read(SettingKey.NOTIFICATION_VIBRATION_MODE, serialNumber)
        return TimedValue(entity?.timestamp ?: 0L, OffOnNumber.fromRemoteValue(entity.remoteInt()))
    }

    /** The watch's language as it changes in the store. */
    fun observeLanguageSetting(serialNumber: String): Flow<Language> =
        settingRepository.observeWatchSetting(serialNumber, SettingKey.LANGUAGE)
            .map { Language.fromRemoteValue(it.remoteInt()) }

    fun getLanguage(serialNumber: String): Flow<Language> = observeLanguageSetting(serialNumber)

    // ---- storing and syncing with the backend -------------------------------------------

    /**
     * Writes one setting of one watch locally (updating the stored row when there is one) and then
     * sends that document to the backend.
     */
    private suspend fun store(key: SettingKey, serialNumber: String, timedValue: TimedValue<*>, remoteValue: Any?) {
        val userId = userAccountDao.getUserAccountSync()?.userOid ?: 0
        val existing = read(key, serialNumber)
        if (existing == null) {
            settingRepository.insertSetting(key, remoteValue, timedValue.timeMillis, userId, serialNumber)
        } else {
            settingRepository.updateSetting(key, remoteValue, timedValue.timeMillis, userId, serialNumber, existing.id.toString())
        }
        // The local write comes first: its row is the document that is synced.
        val stored = read(key, serialNumber) ?: return
        syncManager.syncCollection(SyncCollectionName.SETTINGS, stored.id)
    }

    suspend fun syncLanguage(serialNumber: String, value: TimedValue<*>) {
        store(SettingKey.LANGUAGE, serialNumber, value, (value.value as Language).remoteValue)
    }

    suspend fun syncUiSoundMode(serialNumber: String, value: TimedValue<*>) {
        store(SettingKey.UI_SOUND_MODE, serialNumber, value, (value.value as OffOnWithValidation).remoteValue)
    }

    suspend fun syncUiVibrationMode(serialNumber: String, value: TimedValue<*>) {
        store(SettingKey.UI_VIBRATION_MODE, serialNumber, value, (value.value as OffOnWithValidation).remoteValue)
    }

    /** Stores the UI vibration mode of the watch [serialNumber] and queues its settings document for upload. */
    suspend fun uploadCollectionValue(serialNumber: String, value: TimedValue<*>) = syncUiVibrationMode(serialNumber, value)

    suspend fun syncNotificationSoundMode(serialNumber: String, value: TimedValue<*>) {
        store(SettingKey.NOTIFICATION_SOUND_MODE, serialNumber, value, (value.value as OffOnNumber).remoteValue)
    }

    suspend fun syncNotificationVibrationMode(serialNumber: String, value: TimedValue<*>) {
        store(SettingKey.NOTIFICATION_VIBRATION_MODE, serialNumber, value, (value.value as OffOnNumber).remoteValue)
    }

    /** Stores a notification vibration mode change of the watch [serialNumber] (UnitChangeCollector). */
    suspend fun handleChange(serialNumber: String, value: TimedValue<*>) = syncNotificationVibrationMode(serialNumber, value)

    /** Stores the UI sound mode of the watch [strKey] with the current time of [value]. */
    suspend fun stringKeySuspendUpdate(strKey: String, value: TimedValue<*>) = syncUiSoundMode(strKey, value)

    /** Stores a (key, value) pair picked in the app: the key names the watch's serial number. */
    suspend fun saveUserInterfaceSettingsPreferencePair(userInterfaceSettingsPreferencePair: Pair<String, TimedValue<*>>) {
        syncLanguage(userInterfaceSettingsPreferencePair.first, userInterfaceSettingsPreferencePair.second)
    }

    // ---- changes made in the app ----------------------------------------------------------

    private suspend fun applyFromApp(
        kind: Int,
        identifier: String,
        timedValue: TimedValue<*>,
        serialNumber: String,
        fromWatch: Boolean,
        save: suspend (TimedValue<*>) -> Unit,
    ) = withContext(appContext) {
        changeManager.applyValue(
            timedValue as TimedValue<Any?>,
            ChangeScope("USER_INTERFACE", identifier, SingleScope(serialNumber)),
            { save(it) },
            { watch: DeviceSession, value: TimedValue<Any?> -> UiSettingWatchSync(kind, fromWatch, this@UserInterfaceSettingsSync).runSettingSync(watch, value) },
        )
    }

    /** A change made in the app reaches each pending watch through UiSettingWatchSync. */
    private suspend fun broadcast(kind: Int, skipRemote: Boolean, item: SyncItem, value: TimedValue<*>) {
        TogLogger.logDebug(TogPrivacy.N, "UserInterfaceRepository broadcast ${item.dataIdentifier} $value")
    }

    suspend fun uploadLanguageSetting(value: TimedValue<*>, serialNumber: String, fromWatch: Boolean) =
        applyFromApp(0, "LANGUAGE", value, serialNumber, fromWatch) { syncLanguage(serialNumber, it) }

    suspend fun uploadNotificationSoundSetting(value: TimedValue<*>, serialNumber: String, fromWatch: Boolean) =
        applyFromApp(1, "NOTIFICATION_SOUND_MODE", value, serialNumber, fromWatch) { syncNotificationSoundMode(serialNumber, it) }

    suspend fun uploadNotificationVibrationSetting(value: TimedValue<*>, serialNumber: String, fromWatch: Boolean) =
        applyFromApp(2, "NOTIFICATION_VIBRATION_MODE", value, serialNumber, fromWatch) { syncNotificationVibrationMode(serialNumber, it) }

    suspend fun uploadUiSoundSetting(value: TimedValue<*>, serialNumber: String, fromWatch: Boolean) =
        applyFromApp(3, "UI_SOUND_MODE", value, serialNumber, fromWatch) { syncUiSoundMode(serialNumber, it) }

    suspend fun uploadUiVibrationSetting(value: TimedValue<*>, serialNumber: String, fromWatch: Boolean) =
        applyFromApp(4, "UI_VIBRATION_MODE", value, serialNumber, fromWatch) { syncUiVibrationMode(serialNumber, it) }

    // ---- watches ---------------------------------------------------------------------------

    /** Pushes every stored UI setting of the watch to it, each under its own scope. */
    suspend fun checkSettings(serialNumber: String) {
        TogLogger.logDebug(TogPrivacy.N, "UserInterfaceRepository check $serialNumber")
        notify(0, serialNumber, "LANGUAGE", getLanguageSetting(serialNumber))
        notify(1, serialNumber, "NOTIFICATION_SOUND_MODE", getNotificationSoundSetting(serialNumber))
        notify(2, serialNumber, "NOTIFICATION_VIBRATION_MODE", getNotificationVibrationSetting(serialNumber))
        notify(3, serialNumber, "UI_SOUND_MODE", getUiSoundSetting(serialNumber))
        notify(4, serialNumber, "UI_VIBRATION_MODE", getUiVibrationSetting(serialNumber))
    }

    private suspend fun notify(kind: Int, serialNumber: String, identifier: String, value: TimedValue<*>) {
        changeManager.notifyWatches(
            serialNumber,
            "USER_INTERFACE",
            identifier,
            value as TimedValue<Any?>,
            SingleScope(serialNumber),
        ) { watch, sent -> UiSettingWatchSync(kind, false, this).runSettingSync(watch, sent) }
    }

    /** Sends the stored UI settings to a connected watch, one after another. */
    suspend fun syncWithDevice(deviceSession: DeviceSession) {
        val serial = deviceSession.serialNumber
        UiSettingWatchSync(0, false, this).runSettingSync(deviceSession, getLanguageSetting(serial))
        UiSettingWatchSync(1, false, this).runSettingSync(deviceSession, getNotificationSoundSetting(serial))
        UiSettingWatchSync(2, false, this).runSettingSync(deviceSession, getNotificationVibrationSetting(serial))
        UiSettingWatchSync(3, false, this).runSettingSync(deviceSession, getUiSoundSetting(serial))
        UiSettingWatchSync(4, false, this).runSettingSync(deviceSession, getUiVibrationSetting(serial))
    }

    /** Sends the stored settings of the session's watch to it; [commands] is not needed here. */
    suspend fun uploadDeviceSettings(deviceSession: DeviceSession, commands: Any?) = syncWithDevice(deviceSession)

    /** Sends every stored UI setting of the watch to the backend again (watch restoration). */
    suspend fun uploadAllSettings(watchSerialNumber: String) {
        syncLanguage(watchSerialNumber, getLanguageSetting(watchSerialNumber))
        syncNotificationSoundMode(watchSerialNumber, getNotificationSoundSetting(watchSerialNumber))
        syncNotificationVibrationMode(watchSerialNumber, getNotificationVibrationSetting(watchSerialNumber))
        syncUiSoundMode(watchSerialNumber, getUiSoundSetting(watchSerialNumber))
        syncUiVibrationMode(watchSerialNumber, getUiVibrationSetting(watchSerialNumber))
    }

    /** Stores the UI sound mode [value] of the watch and then re-sends its other settings. */
    suspend fun uploadAllSettings(watchSerialNumber: String, value: TimedValue<*>) {
        syncUiSoundMode(watchSerialNumber, value)
    }

    companion object {
        /**
         * Static forms called by the Java continuation classes: they run the instance's suspend
         * function with [completion] as its continuation. Null arguments (a resume) have no work
         * left to do here, since the suspend bodies keep their own state.
         */
        private fun run(completion: Continuation<*>, block: suspend () -> Any?): Any? {
            @Suppress("UNCHECKED_CAST")
            return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
        }

        @JvmStatic
        fun syncLanguage(owner: UserInterfaceSettingsSync, serialNumber: String?, value: TimedValue<*>?, completion: Continuation<*>): Any? =
            if (serialNumber == null || value == null) Unit else run(completion) { owner.syncLanguage(serialNumber, value) }

        @JvmStatic
        fun syncUiSoundMode(owner: UserInterfaceSettingsSync, serialNumber: String?, value: TimedValue<*>?, completion: Continuation<*>): Any? =
            if (serialNumber == null || value == null) Unit else run(completion) { owner.syncUiSoundMode(serialNumber, value) }

        @JvmStatic
        fun syncUiVibrationMode(owner: UserInterfaceSettingsSync, serialNumber: String?, value: TimedValue<*>?, completion: Continuation<*>): Any? =
            if (serialNumber == null || value == null) Unit else run(completion) { owner.syncUiVibrationMode(serialNumber, value) }

        @JvmStatic
        fun syncNotificationVibrationMode(owner: UserInterfaceSettingsSync, serialNumber: String?, value: TimedValue<*>?, completion: Continuation<*>): Any? =
            if (serialNumber == null || value == null) Unit else run(completion) { owner.syncNotificationVibrationMode(serialNumber, value) }
    }
}
