package app.sync

import app.device.DeviceSession
import app.logging.TogLogger
import app.migration2.SyncManager
import app.settings.UserInterfaceData
import app.sync4.ChangeScope
import app.sync4.WatchEntry
import app.sync4.SingleScope
import app.syncrequest.requestSync
import app.timedvalue.timedValueOf
import app.user.dao.AppUtils
import app.user.dao.UserAccountDao
import app.zip.TimedValue
import changes.ChangeManager
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Creates a repository for SettingsEntity push and pull based on SettingKey.
 *
 * @param profileStore The store containing user profile data.
 * @param changeManager The manager handling change synchronization.
 * @param settingsRepository The repository for settings data.
 * @param syncManager The manager for database synchronization.
 * @param firebaseAnalyticsRepository The repository for analytics data.
 * @param appContext The dispatcher the uploads run on.
 */
class SerialRepository(
    private val profileStore: UserAccountDao,
    private val changeManager: ChangeManager,
    private val settingsRepository: SettingRepository,
    private val syncManager: SyncManager,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    appContext: CoroutineDispatcher
){
    /**
     * Only the context of this scope is used: the upload methods switch to it so their work runs
     * on the dispatcher given at construction.
     */
    private val coroutineScope = CoroutineScope(appContext)

    // ─────────────────────────────────────────────────────────────
// Pull latest settings from repository
// ─────────────────────────────────────────────────────────────
    /**
     * Retrieves the selected language setting from the repository.
     *
     * @param watchId The unique identifier for the watch.
     * @return The wrapped setting containing the selected language.
     */
    suspend fun getLanguageSetting(watchId: String): TimedValue<Language> {
        // Yields null when nothing is stored for this key and watch. Every later step is
        // null-safe, so this method still returns a value, only without a timestamp.
        val setting = settingsRepository.saveSettingValue(SettingKey.LANGUAGE, watchId)

        val wrapped = setting?.let { AppUtils.wrapSettingEntity(it) }
        // The stored value is turned into text and then parsed, so only plain integer text gets
        // through. A stored 3 becomes "3" and then 3, while text such as "3.0" makes toInt throw
        // NumberFormatException. When no entry exists, the chain yields null and that null is what
        // the mapper receives.
        val language = Language.fromRemoteValue(
            wrapped?.valueCouchDb
                ?.toString()
                ?.toInt()
        )

        // Value and timestamp come from the same stored entry. The timestamp is null exactly when
        // no entry was found.
        return timedValueOf(language, wrapped?.timestamp)
    }

    /**
     * Retrieve the on/off notification sound setting for the specified watch.
     *
     * @param watchId Identifier for the watch.
     * @return A [TimedValue] containing an [OffOnNumber] with the current setting,
     *         and its timestamp; always returns a non-null result.
     */
    suspend fun getNotificationSoundSetting(watchId: String): TimedValue<OffOnNumber> {
        // Same lookup and parsing as getLanguageSetting, only with the notification sound key and
        // the OffOnNumber mapper.
        val setting = settingsRepository.saveSettingValue(
            SettingKey.NOTIFICATION_SOUND_MODE,
            watchId
        )

        val wrapped = setting?.let { AppUtils.wrapSettingEntity(it) }
        val mode = OffOnNumber.offOnFromRemoteValue(
            wrapped?.valueCouchDb
                ?.toString()
                ?.toInt()
        )

        return timedValueOf(mode, wrapped?.timestamp)
    }

    /**
     * Retrieves the notification vibration setting for the specified watch.
     *
     * @param watchId The identifier of the watch.
     * @return A [TimedValue] containing an [OffOnNumber] representing the notification vibration configuration.
     */
    suspend fun getNotificationVibrationSetting(watchId: String): TimedValue<OffOnNumber> {
        // Same lookup and parsing as getNotificationSoundSetting, only with the notification
        // vibration key.
        val setting = settingsRepository.saveSettingValue(
            SettingKey.NOTIFICATION_VIBRATION_MODE,
            watchId
        )

        val wrapped = setting?.let { AppUtils.wrapSettingEntity(it) }
        val mode = OffOnNumber.offOnFromRemoteValue(
            wrapped?.valueCouchDb
                ?.toString()
                ?.toInt()
        )

        return timedValueOf(mode, wrapped?.timestamp)
    }

    /**
     * Fetches the UI sound setting for a specific watch.
     *
     * @param watchId The unique identifier of the watch.
     * @return A TimedValue wrapping the OffOnWithValidation object containing the sound setting.
     */
    suspend fun getUiSoundSetting(watchId: String): TimedValue<OffOnWithValidation> {
        // Same lookup and parsing as the other getters, only with the UI sound key and the
        // OffOnWithValidation mapper.
        val setting = settingsRepository.saveSettingValue(
            SettingKey.UI_SOUND_MODE,
            watchId
        )

        val wrapped = setting?.let { AppUtils.wrapSettingEntity(it) }
        val mode = OffOnWithValidation.offOnWithValidationFromRemoteValue(
            wrapped?.valueCouchDb
                ?.toString()
                ?.toInt()
        )

        return timedValueOf(mode, wrapped?.timestamp)
    }

    /**
     * Retrieves the UI vibration setting for a specific watch.
     *
     * @param watchId The unique identifier of the watch.
     * @return A [TimedValue] containing the [OffOnWithValidation] setting and its timestamp.
     */
    suspend fun getUiVibrationSetting(watchId: String): TimedValue<OffOnWithValidation> {
        // Same lookup and parsing as getUiSoundSetting, only with the UI vibration key.
        val setting = settingsRepository.saveSettingValue(
            SettingKey.UI_VIBRATION_MODE,
            watchId
        )

        val wrapped = setting?.let { AppUtils.wrapSettingEntity(it) }
        val mode = OffOnWithValidation.offOnWithValidationFromRemoteValue(
            wrapped?.valueCouchDb
                ?.toString()
                ?.toInt()
        )

        return timedValueOf(mode, wrapped?.timestamp)
    }


    // ─────────────────────────────────────────────────────────────
// Observe and synchronise with the device
// ─────────────────────────────────────────────────────────────

    /**
     * Observes the language setting for a specific watch.
     *
     * @param watchId The unique identifier of the watch.
     * @return The mapped flow of the language setting.
     */

    fun observeLanguageSetting(watchId: String): Flow<Language> {
        // The flow covers only the LANGUAGE entries of this watch. The number is passed to the
        // mapper unchanged.
        return settingsRepository.observeWatchSetting(watchId, SettingKey.LANGUAGE)
            .map { setting -> Language.fromRemoteValue(setting?.let { AppUtils.wrapSettingEntity(it) }?.valueCouchDb?.toString()?.toInt()) }
    }

    /**
     * Reads the user interface settings from a device session and, when they are
     * available, reconciles them with the app's settings.
     * @param deviceSession the device session to read the settings from.
     */

    suspend fun syncWithDevice(
        deviceSession: DeviceSession,
    ) {
        // A failed read and an empty read are treated alike. getOrNull turns both into null, and
        // then nothing is reconciled.
        val bleMessage = deviceSession.bleAdapter.clearSync().getOrNull()
        // Only a successful, non-null read from the device reaches the change manager.
        if (bleMessage != null) {
            uploadDeviceSettings(
                device = deviceSession,
                userInterface = bleMessage
            )
        }

    }

    // ─────────────────────────────────────────────────────────────
// Push settings
// ─────────────────────────────────────────────────────────────

    /**
     * Uploads the language setting of a watch on the repository's coroutine context.
     *
     * @param wrapped The wrapped setting containing the new language setting value.
     * @param watchId The unique identifier of the watch.
     * @param isUserTriggered Flag handed to the upload task.
     */
    suspend fun uploadLanguageSetting(
        wrapped: TimedValue<Language>,
        watchId: String,
        isUserTriggered: Boolean
    ) {
        // Runs the upload task on the dispatcher handed to the constructor and suspends the caller
        // until that task finishes. An exception thrown by the task reaches the caller.
        withContext(
            coroutineScope.coroutineContext.minusKey(Job),
            UploadLanguageContinuation(
                this@SerialRepository,  // repo
                wrapped,     // wrapped
                watchId,     // oid
                isUserTriggered              // userNotification
            )
        )
    }

    suspend fun syncLanguage(
        oid: String,
        wrapped: TimedValue<Language>
    ) {
        // Without a synced account the setting is stored under user id 0 rather than failing.
        val userId = profileStore.userAccountSync?.userOid ?: 0
        // Stored first because the sync request below takes the id of the row returned here. The
        // remote form of the value goes to valueCouchDB and the enum name goes to valueRoom.
        val updated = settingsRepository.updateSetting(
            userId = userId,
            wrapped.timeMillis,
            key = SettingKey.LANGUAGE,
            valueCouchDB = wrapped.value.remoteValue,
            valueRoom = wrapped.value.name,
            oid = oid
        )

        // Queue the settings collection for sync

        requestSync(
            syncManager,
            SyncCollectionName.SETTINGS,
            updated.id
        )
    }


    // ──────────────────────────────────────────────────────────
// Notification Sound
// ──────────────────────────────────────────────────────────



    /**
     * Uploads the notification sound setting of a watch on the repository's coroutine context.
     *
     * @param wrapped A [TimedValue] wrapper containing the updated
     *                        [OffOnNumber] value and timestamp for the notification sound mode.
     * @param watchId         Identifier of the watch
     *                        whose notification sound mode is being configured.
     * @param isUserTriggered Flag handed to the upload task.
     */
    suspend fun uploadNotificationSoundSetting(
        wrapped: TimedValue<OffOnNumber>,
        watchId: String,
        isUserTriggered: Boolean
    ) {
        // Same pattern as uploadLanguageSetting: the task runs on the repository dispatcher and
        // the caller waits for it.
        withContext(
            coroutineScope.coroutineContext.minusKey(Job),
            UploadNotificationSoundContinuation(
                this@SerialRepository,  // repo
                wrapped,     // wrapped
                watchId,     // oid
                isUserTriggered              // userNotification
            )
        )
    }

    suspend fun syncNotificationSoundMode(
        oid: String,
        wrapped: TimedValue<OffOnNumber>
    ) {
        // As in syncLanguage, a missing account means user id 0. The row must be stored before the
        // sync request because the request uses its id.
        val userId = profileStore.userAccountSync?.userOid ?: 0
        // persist setting
        val updated = settingsRepository.updateSetting(
            userId = userId,
            timestampMillis = wrapped.timeMillis,
            key = SettingKey.NOTIFICATION_SOUND_MODE,
            valueCouchDB = wrapped.value.remoteValue,
            valueRoom = wrapped.value.name,
            oid = oid
        )

        // Queue the settings collection for sync

        requestSync(
            syncManager,
            SyncCollectionName.SETTINGS,
            updated.id
        )
    }

    // ──────────────────────────────────────────────────────────
// Notification Vibration
// ──────────────────────────────────────────────────────────



    /**
     * Uploads the notification vibration setting of a watch on the repository's coroutine context.
     *
     * @param wrapped A [TimedValue] wrapper containing the updated
     *                        [OffOnNumber] value and timestamp for the notification vibration mode.
     * @param watchId         Identifier of the watch
     *                        whose notification vibration mode is being configured.
     * @param isUserTriggered Flag handed to the upload task.
     */
    suspend fun uploadNotificationVibrationSetting(
        wrapped: TimedValue<OffOnNumber>,
        watchId: String,
        isUserTriggered: Boolean
    ) {
        // Same pattern as uploadLanguageSetting: the task runs on the repository dispatcher and
        // the caller waits for it.
        withContext(
            coroutineScope.coroutineContext.minusKey(Job),
            UploadNotificationVibrationContinuation(
                this@SerialRepository,  // repo
                wrapped,     // wrapped
                watchId,     // oid
                isUserTriggered              // userNotification
            )
        )
    }

    /**
     * Updates the notification vibration mode setting.
     *
     * @param oid The unique identifier of the watch.
     * @param wrapped A TimedValue wrapper containing the new OffOnNumber value.
     */
    suspend fun syncNotificationVibrationMode(
        oid: String,
        wrapped: TimedValue<OffOnNumber>
    ) {
        // As in syncLanguage, a missing account means user id 0. The row must be stored before the
        // sync request because the request uses its id.
        val userId = profileStore.userAccountSync?.userOid ?: 0
        // persist setting
        val updated = settingsRepository.updateSetting(
            userId = userId,
            timestampMillis = wrapped.timeMillis,
            key = SettingKey.NOTIFICATION_VIBRATION_MODE,
            valueCouchDB = wrapped.value.remoteValue,
            valueRoom = wrapped.value.name,
            oid = oid
        )

        // Queue the settings collection for sync

        requestSync(
            syncManager,
            SyncCollectionName.SETTINGS,
            updated.id
        )

    }


    // ──────────────────────────────────────────────────────────
// UI Sound
// ──────────────────────────────────────────────────────────


    /**
     * Uploads the UI sound setting for a specific watch.
     *
     * @param wrapped The [TimedValue] containing the current UI sound setting
     *                         ([OffOnWithValidation]) and its timestamp.
     * @param watchId The unique identifier of the watch for which the setting is uploaded.
     * @param isUserTriggered Flag handed to the upload task.
     */
    suspend fun uploadUiSoundSetting(
        wrapped: TimedValue<OffOnWithValidation>,
        watchId: String,
        isUserTriggered: Boolean
    ) {
        // Same pattern as uploadLanguageSetting: the task runs on the repository dispatcher and
        // the caller waits for it.
        withContext(
            coroutineScope.coroutineContext.minusKey(Job),
            UploadUiSoundContinuation(
                this@SerialRepository,  // repo
                wrapped,     // wrapped
                watchId,     // oid
                isUserTriggered              // userNotification
            )
        )
    }

    suspend fun syncUiSoundMode(
        oid: String,
        wrapped: TimedValue<OffOnWithValidation>
    ) {
        // As in syncLanguage, a missing account means user id 0. The row must be stored before the
        // sync request because the request uses its id.
        val userId = profileStore.userAccountSync?.userOid ?: 0
        // persist setting
        val updated = settingsRepository.updateSetting(
            userId = userId,
            timestampMillis = wrapped.timeMillis,
            key = SettingKey.UI_SOUND_MODE,
            valueCouchDB = wrapped.value.remoteValue,
            valueRoom = wrapped.value.name,
            oid = oid
        )

        // Queue the settings collection for sync

        requestSync(
            syncManager,
            SyncCollectionName.SETTINGS,
            updated.id
        )

    }

    // ──────────────────────────────────────────────────────────
// UI Vibration
// ──────────────────────────────────────────────────────────


    /**
     * Uploads the UI Vibration setting of the specified watch.
     *
     * @param wrapped The [TimedValue] containing the [OffOnWithValidation] state and its timestamp.
     * @param watchId The identifier of the target watch.
     * @param isUserTriggered Flag handed to the upload task.
     */
    suspend fun uploadUiVibrationSetting(
        wrapped: TimedValue<OffOnWithValidation>,
        watchId: String,
        isUserTriggered: Boolean
    ) {
        // Same pattern as uploadLanguageSetting: the task runs on the repository dispatcher and
        // the caller waits for it.
        withContext(
            coroutineScope.coroutineContext.minusKey(Job),
            UploadUiVibrationContinuation(
                this@SerialRepository,  // repo
                wrapped,     // wrapped
                watchId,     // oid
                isUserTriggered              // userNotification
            )
        )
    }

    /**
     * Stores the UI vibration mode of a watch for the current user and
     * queues the settings collection for sync.
     *
     * @param oid The identifier of the watch.
     * @param wrapped The wrapped setting value containing the updated vibration mode and timestamp.
     */
    suspend fun syncUiVibrationMode(
        oid: String,
        wrapped: TimedValue<OffOnWithValidation>
    ) {
        // As in syncLanguage, a missing account means user id 0. The row must be stored before the
        // sync request because the request uses its id.
        val userId = profileStore.userAccountSync?.userOid ?: 0
        // persist setting
        val updated = settingsRepository.updateSetting(
            userId = userId,
            timestampMillis = wrapped.timeMillis,
            key = SettingKey.UI_VIBRATION_MODE,
            valueCouchDB = wrapped.value.remoteValue,
            valueRoom = wrapped.value.name,
            oid = oid
        )

        // Queue the settings collection for sync

        requestSync(
            syncManager,
            SyncCollectionName.SETTINGS,
            updated.id
        )
    }


    // ─────────────────────────────────────────────────────────────
    // Compare & Reconcile User Preferences
    // ─────────────────────────────────────────────────────────────
    /**
     * Manages the reconciliation of user preferences between the stored user profile settings and the current settings of the associated watch,
     * by passing the current value of each setting property to the change manager.
     *
     *
     * @param oid The unique identifier used to retrieve the user profile and its associated settings.
     */
    suspend fun checkSettings(oid: String) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "UserInterfaceRepository check $oid"
        )

        // The collection and property strings match the ones uploadDeviceSettings uses for each
        // setting. Here the scope is keyed by the oid argument, while there it is keyed by the
        // device serial number. Each stored value is read right before its own call, so a change
        // made between calls is picked up.
        changeManager.notifyWatches(
            oid,
            "USER_INTERFACE",
            "UI_SOUND_MODE",
            getUiSoundSetting(oid),
            SingleScope(oid),
            ChangeCallback(18)
        )


        // Each setting here has its own tag number, and none of them repeats a tag used in
        // uploadDeviceSettings.
        changeManager.notifyWatches(
            oid, "USER_INTERFACE",
            "UI_VIBRATION_MODE",
            getUiVibrationSetting(oid),
            SingleScope(oid),
            ChangeCallback(19)
        )

        changeManager.notifyWatches(
            oid, "USER_INTERFACE",
            "NOTIFICATION_SOUND_MODE",
            getNotificationSoundSetting(oid),

            SingleScope(oid),
            ChangeCallback(20)
        )

        changeManager.notifyWatches(
            oid, "USER_INTERFACE",
            "NOTIFICATION_VIBRATION_MODE",
            getNotificationVibrationSetting(oid),

            SingleScope(oid),
            ChangeCallback(21)
        )


        changeManager.notifyWatches(
            oid, "USER_INTERFACE",
            "LANGUAGE",
            getLanguageSetting(oid),

            SingleScope(oid),
            ChangeCallback(22)
        )


    }

    /**
     * Reads each user interface setting of the watch and uploads it.
     */

    suspend fun uploadAllSettings(
        oid: String
    ) {
        // Settings are read and uploaded one at a time in this fixed order. Each upload suspends
        // until it is done, so an exception stops the settings still to come. Every upload here is
        // flagged as user-triggered.
        val languageLocal = getLanguageSetting(oid)
        uploadLanguageSetting(languageLocal, oid, true)


        val notificationSoundLocal = getNotificationSoundSetting(oid)
        uploadNotificationSoundSetting(notificationSoundLocal, oid, true)

        val notificationVibrationLocal = getNotificationVibrationSetting(oid)
        uploadNotificationVibrationSetting(notificationVibrationLocal, oid, true)

        val uiVibrationLocal = getUiVibrationSetting(oid)
        uploadUiVibrationSetting(uiVibrationLocal, oid, true)

        val uiSoundLocal = getUiSoundSetting(oid)
        uploadUiSoundSetting(uiSoundLocal, oid, true)
    }


    // ─────────────────────────────────────────────────────────────
    // Reconcile settings read from the device
    // ─────────────────────────────────────────────────────────────
    /**
     * Hands each user interface setting read from the device to the change manager,
     * together with the tasks that push and pull that setting.
     *
     * @param device The device session the settings were read from.
     * @param userInterface The user interface settings read from the device.
     *
     */
    suspend fun uploadDeviceSettings(
        device: DeviceSession,
        userInterface: UserInterfaceData
    ) {
        // The device session is logged through its string form.
        TogLogger.logDebug(
            TogPrivacy.N,
            "UserInterfaceRepository synchroniseWithApp $device "
        )

        // Each setting is passed with the value the device reported, plus push and pull tasks
        // bound to this repository and this device session. The scope is keyed by the device
        // serial number, so two sessions with the same serial number share it.
        changeManager.receiveValue(
            broadcastFunction = ChangeCallback(26),
            changeScope = ChangeScope(
                "USER_INTERFACE",
                "UI_SOUND_MODE",
                SingleScope(device.serialNumber)
            ),

            sourceWatchEntry = WatchEntry(device, userInterface.uiSoundMode),

            currentValueInTarget = UiSoundPushLambda(
                this@SerialRepository,
                device
            ),
            currentValueInTargetFunction = UiSoundPullLambda(
                this@SerialRepository,
                device
            ),
        )
        // Same shape as the UI sound call. The push and pull tasks are the vibration ones, and the
        // reported value is the device's UI vibration mode.
        changeManager.receiveValue(
            broadcastFunction = ChangeCallback(27),
            changeScope = ChangeScope(
                "USER_INTERFACE",
                "UI_VIBRATION_MODE",
                SingleScope(device.serialNumber)
            ),
            sourceWatchEntry = WatchEntry(device, userInterface.uiVibrationMode),
            currentValueInTarget = UiVibrationPushLambda(
                this@SerialRepository,
                device
            ),
            currentValueInTargetFunction = UiVibrationPullLambda(
                this@SerialRepository,
                device
            ),
        )

        changeManager.receiveValue(
            broadcastFunction = ChangeCallback(23),
            changeScope = ChangeScope(
                "USER_INTERFACE",
                "NOTIFICATION_SOUND_MODE",
                SingleScope(device.serialNumber)
            ),
            sourceWatchEntry = WatchEntry(device, userInterface.notificationSoundMode),
            currentValueInTarget = NotificationSoundPushLambda(
                this@SerialRepository,
                device
            ),
            currentValueInTargetFunction = NotificationSoundPullLambda(
                this@SerialRepository,
                device
            ),
        )


        changeManager.receiveValue(
            broadcastFunction = ChangeCallback(24),
            changeScope = ChangeScope(
                "USER_INTERFACE",
                "NOTIFICATION_VIBRATION_MODE",
                SingleScope(device.serialNumber)
            ),
            sourceWatchEntry = WatchEntry(device, userInterface.notificationVibrationMode),
            currentValueInTarget = NotificationVibrationPushLambda(
                this@SerialRepository,
                device
            ),
            currentValueInTargetFunction = NotificationVibrationPullLambda(
                this@SerialRepository,
                device
            ),
        )

        // Language is reconciled last. Its push and pull tasks work with the Language values that
        // getLanguageSetting and syncLanguage read and store.
        changeManager.receiveValue(
            broadcastFunction = ChangeCallback(25),
            changeScope = ChangeScope(
                "USER_INTERFACE",
                "LANGUAGE",
                SingleScope(device.serialNumber)
            ),
            sourceWatchEntry = WatchEntry(device, userInterface.language),
            currentValueInTarget = LanguagePushLambda(
                this@SerialRepository,
                device
            ),
            currentValueInTargetFunction = LanguagePullLambda(
                this@SerialRepository,
                device
            ),
        )

    }


}
