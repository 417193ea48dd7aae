/*
 * Keeps the eco mode and auto sleep power settings in step between the local settings store, the
 * watch and the sync service. Getters read each stored setting into a timestamped OffOnBoolean,
 * and push methods pass it to ChangeManager.applyValue under a POWER scope keyed by device id.
 * refreshSettings fetches the watch's PowerSettings and feeds both values to
 * ChangeManager.receiveValue, keyed by serial number. The update methods write a value to the
 * settings table, then sync that row; PowerModeSync index 0 always goes with eco mode and 1 with
 * sleep.
 */
package app.sync

import extensions.asTimed

import app.device.DeviceSession
import app.logging.TogLogger
import app.migration2.SyncManager
import app.settings.PowerSettings
import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.sync4.WatchEntry
import app.user.dao.UserAccountDao
import app.userdata.UserProfile
import app.zip.TimedValue
import changes.ChangeManager
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class PowerSettingsSync(
    private val settingsDao: UserAccountDao,
    private val changeManager: ChangeManager,
    val settingsRepository: SettingRepository,
    private val syncManager: SyncManager,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
) {

    /**
     * Returns the stored eco mode with its timestamp; a missing row or value gives a null Boolean,
     * and only text equal to "true" ignoring case parses as true, so a stored "1" reads as false.
     */
    suspend fun getEcoModeSetting(deviceId: String): TimedValue<OffOnBoolean> {
        val dbSetting = settingsRepository.saveSettingValue(SettingKey.ECO_MODE, deviceId)
        val ecoMode = dbSetting?.valueCouchDb?.toString()?.toBoolean()
        return OffOnBoolean.fromRemoteValueOrOff(ecoMode).asTimed(dbSetting?.timestamp)
    }

    /**
     * With timestamp support the sync fallback lambda is used; without it, PushEcoModeLambda
     * receives this instance and the device id instead.
     */
    private suspend fun pushEcoMode(
        ecoMode: TimedValue<OffOnBoolean>,
        deviceId: String,
        hasTimestampSupport: Boolean
    ) =
        changeManager.applyValue(
            ecoMode,
            ChangeScope("POWER", "ECO_MODE", SingleScope(deviceId)),
                if (hasTimestampSupport) SyncEcoFallbackLambda()
                else PushEcoModeLambda(this, deviceId),
                PowerModeSync(0, hasTimestampSupport, this)
            )

    /** The My Watch screen's eco mode switch: [pushEcoMode] of the value the user set. */
    suspend fun saveSetting(ecoMode: TimedValue<OffOnBoolean>, deviceId: String, hasTimestampSupport: Boolean) =
        pushEcoMode(ecoMode, deviceId, hasTimestampSupport)

    /** The My Watch screen's sleep mode switch: [pushAutoSleep] of the value the user set. */
    suspend fun pushSetting(autoSleep: TimedValue<OffOnBoolean>, deviceId: String, hasTimestampSupport: Boolean) =
        pushAutoSleep(autoSleep, deviceId, hasTimestampSupport)

    suspend fun syncEcoModeAndSleep(deviceId: String) {
        // Both settings are always pushed as if the device supports timestamps
        val ecoModeSetting = getEcoModeSetting(deviceId)
        pushEcoMode(ecoModeSetting, deviceId, true)
        val autoSleepSetting = getAutoSleepSetting(deviceId)
        pushAutoSleep(autoSleepSetting, deviceId, true)
    }

    /**
     * Unlike eco mode, a missing row or value defaults to true here, while a stored "false" or any
     * other text still gives false.
     */
    suspend fun getAutoSleepSetting(deviceId: String): TimedValue<OffOnBoolean> {
        val dbSetting = settingsRepository.saveSettingValue(SettingKey.AUTO_SLEEP, deviceId)
        val autoSleep = dbSetting?.valueCouchDb?.toString()?.toBoolean() ?: true
        return OffOnBoolean.fromRemoteValueOrOff(autoSleep).asTimed(dbSetting?.timestamp)
    }

    private suspend fun pushAutoSleep(
        autoSleep: TimedValue<OffOnBoolean>,
        deviceId: String,
        hasTimestampSupport: Boolean
    ) =
        changeManager.applyValue(
            autoSleep,
            ChangeScope(
                "POWER",
                "AUTO_SLEEP",
                SingleScope(deviceId)
            ),
            if (hasTimestampSupport) SyncSleepFallbackLambda()
            else PushAutoSleepLambda(this, deviceId),
            PowerModeSync(1, hasTimestampSupport, this)
        )

    suspend fun refreshSettings(deviceSession: DeviceSession) {
        // The fetch result is cast to Result<PowerSettings?>; a failure or a null payload ends the
        // refresh with nothing received.
        val deviceState = deviceSession.getDeviceState().fetch() as Result<PowerSettings?>
        val deviceSettings = deviceState.getOrNull() ?: return
        updateDeviceSettings(deviceSession, deviceSettings)
    }

    private suspend fun updateDeviceSettings(
        deviceSession: DeviceSession,
        settings: PowerSettings
    ) {
        // Sleep is received before eco mode; both scopes use the session's serial number, whereas
        // the push paths build their scope from the device id passed in.
        changeManager.receiveValue(
            WatchEntry(deviceSession, settings.sleepMode),
            ReceiveSleepDeviceLambda(this, deviceSession),
            ChangeScope("POWER", "AUTO_SLEEP", SingleScope(deviceSession.serialNumber)),
            ReceiveSleepFallbackLambda(this, deviceSession),
            ReceiveSleepCallback()
        )
        changeManager.receiveValue(
            WatchEntry(deviceSession, settings.ecoMode),
            ReceiveEcoDeviceLambda(this, deviceSession),
            ChangeScope("POWER", "ECO_MODE", SingleScope(deviceSession.serialNumber)),
            ReceiveEcoFallbackLambda(this, deviceSession),
            ReceiveEcoCallback()
        )
    }

    /**
     * Notifies watches of the stored sleep setting, then eco mode, always marking timestamp
     * support as true.
     */
    suspend fun applySleepSetting(deviceId: String) {
        val autoSleepSetting = getAutoSleepSetting(deviceId)
        changeManager.notifyWatches(
            deviceId,
            "POWER",
            "AUTO_SLEEP",
            autoSleepSetting,
            SingleScope(deviceId),
            PowerModeSync(1, true, this)
        )
        val ecoModeSetting = getEcoModeSetting(deviceId)
        changeManager.notifyWatches(
            deviceId,
            "POWER",
            "ECO_MODE",
            ecoModeSetting,
            SingleScope(deviceId),
            PowerModeSync(0, true, this)
        )
    }

    suspend fun updateAutoSleepMode(
        deviceId: String?,
        autoSleep: TimedValue<OffOnBoolean>
    ) {
        TogLogger.logDebug(TogPrivacy.N, "Update sleep mode in Db with $autoSleep")

        // The user id falls back to 0 when no account is stored; the timestamp, remote value and
        // enum name all come from the given TimedValue.
        val dbSetting = settingsRepository.updateSetting(
            (settingsDao.getUserAccount() as UserProfile?)?.userOid ?: 0,
            autoSleep.timeMillis,
            SettingKey.AUTO_SLEEP,
            autoSleep.value.remoteValue,
            autoSleep.value.name,
            deviceId
        )
        // The row is written first so the settings document synced here, located by the returned
        // id, carries the new value.
        syncManager.syncDocument(SyncCollectionName.SETTINGS, dbSetting.id)
    }

    suspend fun updateEcoMode(deviceId: String?, ecoMode: TimedValue<OffOnBoolean>) {
        TogLogger.logDebug(TogPrivacy.N, "Update eco mode in Db with $ecoMode")
        // Same write-then-sync sequence as updateAutoSleepMode, stored under the ECO_MODE key.
        val dbSetting = settingsRepository.updateSetting(
            (settingsDao.getUserAccount() as UserProfile?)?.userOid ?: 0,
            ecoMode.timeMillis,
            SettingKey.ECO_MODE,
            ecoMode.value.remoteValue,
            ecoMode.value.name,
            deviceId
        )


        syncManager.syncDocument(SyncCollectionName.SETTINGS, dbSetting.id)

    }
}
