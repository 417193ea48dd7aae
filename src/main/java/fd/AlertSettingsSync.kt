/*
 * Keeps a watch's alert settings (connection alert, alarm melody, alarm level, vibration pattern)
 * and the account-wide notification switch consistent across the local settings store, the
 * settings sync collection and the watches. The get* readers turn a stored setting entity into a
 * timed value that carries its timestamp. checkNotification hands those values to ChangeManager to
 * push toward the watches. synchroniseWithApp goes the other way: it feeds the watch's own values
 * to ChangeManager, whose store steps end in the sync* writers. Each writer stores the row and
 * then asks SyncManager to sync that row's id.
 */
package fd

import kotlinx.coroutines.CoroutineDispatcher as AppContext
import app.device.DeviceSession
import app.logging.TogLogger
import app.migration2.SyncManager
import app.sync.FirebaseAnalyticsRepository
import app.sync.SettingRepository
import app.sync.AlarmMelodyLambda
import app.sync.AlertSettingSync
import app.sync.SerialNumberCollector
import app.sync.VibrationPatternSyncLambda
import app.sync.WatchNotificationsJob
import app.sync.WatchToggleCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.settings.NotificationData
import app.sync4.AllScope
import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.sync4.WatchEntry
import app.timing.ContinuationResults
import app.user.dao.AppUtils
import app.user.dao.UserAccountDao
import app.zip.TimedValue
import changes.ChangeManager
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.settings.AlarmLevel
import com.fenbetia.chronosnba.domain.model.settings.AlarmMelody
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.domain.model.settings.VibrationPattern
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.withContext

/**
 * Works per watch serial number for four settings and per account for the notification state. The
 * group string "NOTIFICATION" and the key strings must match in checkNotification, launchSave and
 * synchroniseWithApp so that ChangeManager treats them as the same setting.
 */
class AlertSettingsSync(
    val settingsCache: UserAccountDao,
    val changeManager: ChangeManager,
    @JvmField
    val settingsRepository: SettingRepository,
    val syncManager: SyncManager,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    appContext: AppContext,
) {
    /**
     * Built from the dispatcher alone, so CoroutineScope adds its own Job. launchSave and
     * pushNotificationState remove that Job with minusKey(Job). As a result withContext uses only
     * the dispatcher and stays under the caller's Job.
     */
    val coroutineScope = CoroutineScope(appContext)

    /** The same scope, under the name the notification settings' coroutines use. */
    val scope: CoroutineScope
        get() = coroutineScope

    /** The settings store, as the notification filter reads the apps it skips from it. */
    val settingDao: SettingRepository
        get() = settingsRepository

    /**
     * Sends the stored values to the watch one setting at a time, reading each value just before
     * its notifyWatches call. Only the connection alert (mode 0) and the notification state (mode
     * 1) have a sender that talks to the watch. Melody, level and vibration pass a sender that
     * reports success without sending anything.
     */
    suspend fun checkNotification(serialNUmber: String) {
        TogLogger.logDebug(TogPrivacy.N, "NotificationRepository check $serialNUmber")
        val connectionAlertStateValue = getConnectionAlertState(serialNUmber)
        changeManager.notifyWatches(
            serialNUmber,
            "NOTIFICATION",
            "CONNECTION_ALERT_STATE",
            connectionAlertStateValue,
            SingleScope(serialNUmber),
        ) { device, value -> broadcastToggle(device, value, 0) }
        val alarmMelodyValue = getAlarmMelody(serialNUmber)
        changeManager.notifyWatches(
            serialNUmber,
            "NOTIFICATION",
            "ALARM_MELODY",
            alarmMelodyValue,
            SingleScope(serialNUmber),
        ) { _, _ -> Result.success(Unit) }
        val alarmLevelValue = getAlarmLevel(serialNUmber)
        changeManager.notifyWatches(
            serialNUmber,
            "NOTIFICATION",
            "ALARM_LEVEL",
            alarmLevelValue,
            SingleScope(serialNUmber),
        ) { _, _ -> Result.success(Unit) }
        val vibrationPatternValue = getVibrationPattern(serialNUmber)
        changeManager.notifyWatches(
            serialNUmber,
            "NOTIFICATION",
            "VIBRATION_PATTERN",
            vibrationPatternValue,
            SingleScope(serialNUmber),
        ) { _, _ -> Result.success(Unit) }
        // The notification state is read without a serial number and is scoped with AllScope, not
        // SingleScope. It is one account-wide value shared by every watch.
        val notificationStateValue = getNotificationState()
        changeManager.notifyWatches(
            serialNUmber,
            "NOTIFICATION",
            "NOTIFICATION_STATE",
            notificationStateValue,
            AllScope,
        ) { device, value -> broadcastToggle(device, value, 1) }
    }

    /**
     * A missing entity gives a timed value whose timestamp is null and whose raw input to
     * alarmLevelFromRemoteValue is null. A stored value whose text is not an integer makes toInt()
     * throw NumberFormatException.
     */
    suspend fun getAlarmLevel(serialNumber: String): TimedValue<AlarmLevel?> {
        val wrapSettingEntity = settingsRepository.saveSettingValue(
            SettingKey.ALARM_LEVEL,
            serialNumber,
        )?.let { AppUtils.wrapSettingEntity(it) }
        return ContinuationResults.timed(
            AlarmLevel.alarmLevelFromRemoteValue(
                wrapSettingEntity?.valueCouchDb?.toString()?.toInt(),
            ),
            wrapSettingEntity?.timestamp,
        )
    }

    /**
     * Reads the same way as getAlarmLevel, under the ALARM_MELODY key. The stored text must parse
     * as an Int, or toInt() throws.
     */
    suspend fun getAlarmMelody(serialNumber: String): TimedValue<AlarmMelody?> {
        val wrapSettingEntity = settingsRepository.saveSettingValue(
            SettingKey.ALARM_MELODY,
            serialNumber,
        )?.let { AppUtils.wrapSettingEntity(it) }
        return ContinuationResults.timed(
            AlarmMelody.alarmMelodyFromRemoteValue(
                wrapSettingEntity?.valueCouchDb?.toString()?.toInt(),
            ),
            wrapSettingEntity?.timestamp,
        )
    }

    /**
     * String.toBoolean() is true only for "true", ignoring case. A stored "1" or "on" therefore
     * reaches fromRemoteValue as false, and a missing entity reaches it as null.
     */
    suspend fun getConnectionAlertState(serialNumber: String): TimedValue<OffOnBoolean?> {
        val wrapSettingEntity = settingsRepository.saveSettingValue(
            SettingKey.CONNECTION_ALERT_STATE,
            serialNumber,
        )?.let { AppUtils.wrapSettingEntity(it) }
        return ContinuationResults.timed(
            OffOnBoolean.fromRemoteValue(wrapSettingEntity?.valueCouchDb?.toString()?.toBoolean()),
            wrapSettingEntity?.timestamp,
        )
    }

    /**
     * Looks the value up by key only, through getSettingValue, so it does not depend on a watch.
     * It also passes OffOnBoolean.ON to fromRemoteValue, which the per-watch readers do not.
     */
    suspend fun getNotificationState(): TimedValue<OffOnBoolean?> {
        val wrapSettingEntity = settingsRepository.getSettingValue(SettingKey.NOTIFICATION_STATE)
            ?.let { AppUtils.wrapSettingEntity(it) }
        return ContinuationResults.timed(
            OffOnBoolean.fromRemoteValue(
                wrapSettingEntity?.valueCouchDb?.toString()?.toBoolean(),
                OffOnBoolean.ON,
            ),
            wrapSettingEntity?.timestamp,
        )
    }

    /**
     * Drops the timestamp for callers that need only the current value.
     */
    suspend fun getNotificationStateValue(): OffOnBoolean? = getNotificationState().value

    /**
     * Reads the same way as getAlarmLevel, under the VIBRATION_PATTERN key, and fails the same way
     * on non-integer text.
     */
    suspend fun getVibrationPattern(serialNumber: String): TimedValue<VibrationPattern?> {
        val wrapSettingEntity = settingsRepository.saveSettingValue(
            SettingKey.VIBRATION_PATTERN,
            serialNumber,
        )?.let { AppUtils.wrapSettingEntity(it) }
        return ContinuationResults.timed(
            VibrationPattern.fromRemoteValue(wrapSettingEntity?.valueCouchDb?.toString()?.toInt()),
            wrapSettingEntity?.timestamp,
        )
    }

    /**
     * If fetching the watch-face config fails, getOrNull() gives null and the sync is skipped
     * without any error reaching the caller.
     */
    suspend fun requestSync(deviceSession: DeviceSession) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "UserInterfaceRepository requestSync " + deviceSession + " ",
        )
        deviceSession.getWatchFaceConfig().fetch().getOrNull()?.let {
            synchroniseWithApp(deviceSession, it)
        }
    }

    /**
     * The value is stored and synced through syncConnectionAlertState, then sent to the watch with
     * mode 0. The sender's cast is unchecked: the generic type is erased at runtime, so the cast
     * itself never fails.
     */
    suspend fun launchSave(timedValue: TimedValue<OffOnBoolean>, serialNumber: String, expectResponse: Boolean) {
        withContext(coroutineScope.coroutineContext.minusKey(Job)) {
            // Stored for the watch (and synced), then sent to it, as the activity alerts are (GoalAlertAction).
            @Suppress("UNCHECKED_CAST")
            changeManager.applyValue(timedValue, ChangeScope("NOTIFICATION", "CONNECTION_ALERT_STATE", SingleScope(serialNumber)),
                { syncConnectionAlertState(serialNumber, it) }) { device, value -> broadcastToggle(device, value as TimedValue<OffOnBoolean?>, 0) }
        }
    }

    /**
     * Without a signed-in account, 0 is used as the user id. The store call comes first because
     * syncCollection needs the id of the row it returns.
     */
    suspend fun syncAlarmLevel(
        serialNumber: String,
        timedValue: TimedValue<AlarmLevel>,
    ) {
        // Stores both the remote value and the enum name, tagged with the timed value's timestamp
        // and the watch serial number.
        val updateSetting = settingsRepository.updateSetting(
            settingsCache.getUserAccountSync()?.userOid ?: 0,
            timedValue.timeMillis,
            SettingKey.ALARM_LEVEL,
            timedValue.value.remoteValue,
            timedValue.value.name,
            serialNumber,
        )
        syncManager.syncCollection(
            SyncCollectionName.SETTINGS,
            updateSetting.id,
        )
    }

    /**
     * Same write-then-sync order as syncAlarmLevel, under the ALARM_MELODY key.
     */
    suspend fun syncAlarmMelody(
        serialNumber: String,
        timedValue: TimedValue<AlarmMelody>,
    ) {
        val updateSetting = settingsRepository.updateSetting(
            settingsCache.getUserAccountSync()?.userOid ?: 0,
            timedValue.timeMillis,
            SettingKey.ALARM_MELODY,
            timedValue.value.remoteValue,
            timedValue.value.name,
            serialNumber,
        )
        syncManager.syncCollection(
            SyncCollectionName.SETTINGS,
            updateSetting.id,
        )
    }

    /**
     * Same write-then-sync order as syncAlarmLevel. launchSave uses this as its store step.
     */
    suspend fun syncConnectionAlertState(
        serialNumber: String,
        timedValue: TimedValue<OffOnBoolean>,
    ) {
        val updateSetting = settingsRepository.updateSetting(
            settingsCache.getUserAccountSync()?.userOid ?: 0,
            timedValue.timeMillis,
            SettingKey.CONNECTION_ALERT_STATE,
            timedValue.value.remoteValue,
            timedValue.value.name,
            serialNumber,
        )
        syncManager.syncCollection(
            SyncCollectionName.SETTINGS,
            updateSetting.id,
        )
    }

    /**
     * Uses insertSetting with no serial number, because this setting belongs to the account and
     * not to a watch. Its row id is then queued for syncing like the others.
     */
    suspend fun syncNotificationState(timedValue: TimedValue<OffOnBoolean>) {
        val insertSetting = settingsRepository.insertSetting(
            settingsCache.getUserAccountSync()?.userOid ?: 0,
            timedValue.timeMillis,
            SettingKey.NOTIFICATION_STATE,
            timedValue.value.remoteValue,
            timedValue.value.name,
        )
        syncManager.syncCollection(
            SyncCollectionName.SETTINGS,
            insertSetting.id,
        )
    }

    /**
     * Same write-then-sync order as syncAlarmLevel, under the VIBRATION_PATTERN key.
     */
    suspend fun syncVibrationPattern(
        serialNumber: String,
        timedValue: TimedValue<VibrationPattern>,
    ) {
        val updateSetting = settingsRepository.updateSetting(
            settingsCache.getUserAccountSync()?.userOid ?: 0,
            timedValue.timeMillis,
            SettingKey.VIBRATION_PATTERN,
            timedValue.value.remoteValue,
            timedValue.value.name,
            serialNumber,
        )
        syncManager.syncCollection(
            SyncCollectionName.SETTINGS,
            updateSetting.id,
        )
    }

    /**
     * Order matters here. The account-wide notification state is synced first. Only then is the
     * watch's connection alert stored, synced and sent through launchSave. Both casts are
     * unchecked and only narrow the declared type.
     */
    suspend fun pushNotificationState(serialNumber: String) {
        val notificationState = getNotificationState()
        @Suppress("UNCHECKED_CAST")
        withContext(coroutineScope.coroutineContext.minusKey(Job)) {
            syncNotificationState(notificationState as TimedValue<OffOnBoolean>)
        }
        @Suppress("UNCHECKED_CAST")
        launchSave(
            getConnectionAlertState(serialNumber) as TimedValue<OffOnBoolean>,
            serialNumber = serialNumber,
            expectResponse = true,
        )
    }

    suspend fun synchroniseWithApp(
        deviceSession: DeviceSession,
        notificationData: NotificationData,
    ) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "UserInterfaceRepository synchroniseWithApp " + deviceSession + " ",
        )
        // Each watch field is compared with the value stored for the same setting key, and stored
        // by that setting's step, which logs its analytics event and syncs it. The group and key
        // strings match the ones used in checkNotification.
        changeManager.receiveValue(
            WatchEntry(
                deviceSession,
                notificationData.connectionAlerts,
            ),
            { getConnectionAlertState(deviceSession.serialNumber) },
            ChangeScope(
                "NOTIFICATION",
                "CONNECTION_ALERT_STATE",
                SingleScope(deviceSession.serialNumber),
            ),
            { AlertSettingSync(this, deviceSession)(it) },
        ) { _, _ -> Result.success(Unit) }
        // The melody and vibration store steps cast the incoming value because their lambdas take
        // a concrete enum type. Level and connection alert pass it through unchanged.
        changeManager.receiveValue(
            WatchEntry(
                deviceSession,
                notificationData.melody,
            ),
            { getAlarmMelody(deviceSession.serialNumber) },
            ChangeScope(
                "NOTIFICATION",
                "ALARM_MELODY",
                SingleScope(deviceSession.serialNumber),
            ),
            { AlarmMelodyLambda(this, deviceSession)(it as TimedValue<AlarmMelody>) },
        ) { _, _ -> Result.success(Unit) }
        // The alarm level's store step is SerialNumberCollector built for this repository and
        // session. Like melody and vibration, it has a sender that does nothing.
        changeManager.receiveValue(
            WatchEntry(
                deviceSession,
                notificationData.alarmLevel,
            ),
            { getAlarmLevel(deviceSession.serialNumber) },
            ChangeScope(
                "NOTIFICATION",
                "ALARM_LEVEL",
                SingleScope(deviceSession.serialNumber),
            ),
            { SerialNumberCollector(this, deviceSession)(it) },
        ) { _, _ -> Result.success(Unit) }
        changeManager.receiveValue(
            WatchEntry(
                deviceSession,
                notificationData.vibration,
            ),
            { getVibrationPattern(deviceSession.serialNumber) },
            ChangeScope(
                "NOTIFICATION",
                "VIBRATION_PATTERN",
                SingleScope(deviceSession.serialNumber),
            ),
            { VibrationPatternSyncLambda(this, deviceSession)(it as TimedValue<VibrationPattern>) },
        ) { _, _ -> Result.success(Unit) }
        // The notification state is compared against the account-wide value under AllScope. It is
        // the only field here whose sender reaches a watch, through broadcastToggle with mode 1.
        // The connection alert, unlike in checkNotification, has no sender here.
        changeManager.receiveValue(
            WatchEntry(
                deviceSession,
                notificationData.smartNotification,
            ),
            { getNotificationState() },
            ChangeScope(
                "NOTIFICATION",
                "NOTIFICATION_STATE",
                AllScope,
            ),
            { WatchNotificationsJob(this, deviceSession)(it as TimedValue<OffOnBoolean>) },
        ) { device, value -> broadcastToggle(device, value, 1) }
    }

    /**
     * Sends an on/off alert setting to a watch: mode 0 the connection alert, any other mode the
     * notifications.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun broadcastToggle(device: DeviceSession, value: TimedValue<OffOnBoolean?>, mode: Int): Result<*> =
        WatchToggleCoroutine(true, this, mode).invoke(device, value as TimedValue<OffOnBoolean>)
}
