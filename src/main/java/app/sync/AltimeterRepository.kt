/*
 * Keeps a watch's altimeter climate zone settings (zone, hemisphere and update mode) in step
 * between the phone's stored settings, the settings sync and the watch. Values set in the app go
 * through syncClimateZone, syncHemisphere and the private syncUpdateMode into
 * ChangeManager.applyValue. Data read from the watch goes through synchroniseWithApp into
 * ChangeManager.receiveValue. saveClimateZoneData and the push methods each write one setting,
 * queue the SETTINGS collection for sync, and then reconcile the other two settings to the new
 * timestamp. loadClimateData merges the three stored settings into one TimedValue stamped with the
 * newest of their timestamps. The shared state is the autoModeOn flow, which setUpdateMode and
 * syncPermission write.
 */
package app.sync

import app.device.DeviceSession
import app.device4.DeviceContextHolder
import app.logging.TogLogger
import app.migration2.SyncManager
import app.auth2.WeatherServiceHolder
import app.settings.AltimeterData
import app.settings.ClimateZone
import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.sync4.WatchEntry
import app.user.dao.AppUtils
import app.user.dao.UserAccountDao
import app.userdata.SettingEntity
import app.zip.TimedValue
import changes.ChangeManager
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The dependencies are held for the lifetime of the instance. settingsRepository, syncScheduler
 * and firebaseAnalyticsRepository stay public, so the companion's helpers can reach
 * settingsRepository through a passed-in instance.
 */
class AltimeterRepository(
    private val watchRepository: UserAccountDao,
    private val changeManager: ChangeManager,
    val settingsRepository: SettingRepository,
    private val locationWorkerManager: DeviceContextHolder,
    val syncScheduler: WeatherServiceHolder,
    private val syncManager: SyncManager,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /** The holder of the context the location workers are enqueued with, for the Java frames. */
    fun locationWorkers(): DeviceContextHolder = locationWorkerManager

    /**
     * Starts false, so collectors see manual mode until setUpdateMode or syncPermission writes to
     * it; syncPermission only ever sets it to true.
     */
    private val _autoModeOn = MutableStateFlow(false)
    val autoModeOn = _autoModeOn.asStateFlow()

    /** The same state, writable, for the steps that change the update mode. */
    val autoModeState: MutableStateFlow<Boolean> get() = _autoModeOn

    /** The dispatcher the settings work runs on. */
    val dispatcher: CoroutineDispatcher get() = ioDispatcher

    /**
     * Passes the stored climate data to notifyWatches once per setting, in the order zone,
     * hemisphere, update mode. All three calls share the whole ClimateZone and its merged
     * timestamp. The last WatchSettingSync argument is the same per-setting index the sync methods
     * use (0 zone, 1 update mode, 2 hemisphere), and true matches their restoring flag.
     */
    suspend fun checkAndSyncSettings(serialNumber: String) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "AltimeterRepository check $serialNumber"
        )

        loadClimateData(serialNumber).also { climateData ->
            changeManager.notifyWatches(
                serialNumber,
                "ALTIMETER",
                "CLIMATE_ZONE",
                climateData,
                SingleScope(serialNumber),
                WatchSettingSync(true, this, serialNumber, 0)
            )

            changeManager.notifyWatches(
                serialNumber,
                "ALTIMETER",
                "HEMISPHERE",
                climateData,
                SingleScope(serialNumber),
                WatchSettingSync(true, this, serialNumber, 2)
            )

            changeManager.notifyWatches(
                serialNumber,
                "ALTIMETER",
                "CLIMATE_ZONE_UPDATE_MODE",
                climateData,
                SingleScope(serialNumber),
                WatchSettingSync(true, this, serialNumber, 1)
            )
        }
    }

    /**
     * The watch asked for the mean sea-level pressure (its MEAN_PRESSURE_SEA_LEVEL_REQUEST status): the
     * phone's location is requested for it (AltimeterSyncContinuation queues GetCurrentLocationWorker).
     */
    fun requestMeanSeaLevelPressure(watch: DeviceSession) {
        // The continuation is started by calling it as a two-argument function with 0 and null.
        // The cast is unchecked, which is why the warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        (AltimeterSyncContinuation(this, watch, null) as Function2<Any?, Any?, Any?>).invoke(0, null)
    }

    /**
     * Splits one timed ClimateZone into three writes that share its timestamp. The order matters
     * for the polar rule: the zone is pushed while the old hemisphere is still stored, so POLAR is
     * dropped if that hemisphere is SOUTH. Otherwise POLAR is saved, and the following SOUTH
     * hemisphere push replaces it with TEMPERATE. Either way these steps do not leave POLAR and
     * SOUTH stored together.
     */
    suspend fun saveClimateZoneData(watchSerialNumber: String, climateData: TimedValue<ClimateZone>) {
        pushClimateZone(TimedValue(climateData.timeMillis, climateData.value.zone), watchSerialNumber)
        pushHemisphere(TimedValue(climateData.timeMillis, climateData.value.hemisphere), watchSerialNumber)
        pushUpdateMode(TimedValue(climateData.timeMillis, climateData.value.updateMode), watchSerialNumber)
    }


    /**
     * Builds the current climate data from the three stored settings. The returned timestamp is
     * the newest of their timestamps, or 0 when none is stored. Example: zone saved at 1000,
     * hemisphere at 3000 and update mode at 2000 gives 3000. A missing setting passes null to
     * fromRemoteValue.
     */
    suspend fun loadClimateData(serialNumber: String): TimedValue<ClimateZone> {
        var mostRecentChangeTimestamp = 0L

        val zoneSetting = settingsRepository.saveSettingValue(SettingKey.CLIMATE_ZONE, serialNumber)
        val zone = Zone.fromRemoteValue(zoneSetting?.let {
            // The zone is read first, so its timestamp is taken as is; the two later settings
            // replace it only when they are newer.
            mostRecentChangeTimestamp = it.timestamp
            // A null value stays null through the safe calls, but a stored value that is not an
            // integer string makes toInt throw NumberFormatException.
            it.valueCouchDb?.toString()?.toInt()
        })

        val hemisphereSetting =
            settingsRepository.saveSettingValue(SettingKey.HEMISPHERE, serialNumber)
        val hemisphere = Hemisphere.fromRemoteValue(hemisphereSetting?.let { setting ->
            if (mostRecentChangeTimestamp < setting.timestamp) {
                mostRecentChangeTimestamp = setting.timestamp
            }
            setting.valueCouchDb?.toString()?.toInt()
        })

        val updateModeSetting =
            settingsRepository.saveSettingValue(SettingKey.CLIMATE_ZONE_UPDATE_MODE, serialNumber)

        val updateMode = UpdateMode.fromRemoteValue(updateModeSetting?.let {
            if (mostRecentChangeTimestamp < it.timestamp) {
                mostRecentChangeTimestamp = it.timestamp
            }
            AppUtils.wrapSettingEntity(it).valueCouchDb?.toString()?.toInt()
        })

        return TimedValue(
            mostRecentChangeTimestamp,
            ClimateZone(
                zone,
                hemisphere,
                updateMode
            )
        )
    }

    /**
     * The phone's location permission changed: each watch in automatic mode gets the default
     * automatic climate zone, and automatic mode is reported on once the permission is granted.
     */
    suspend fun syncPermission(isGranted: Boolean) {
        // getAutoSyncValues(this) resolves to the companion function, because the member overload
        // takes no argument. When it returns null or an empty list, nothing is sent and
        // autoModeState is left unchanged. A revoked permission never sets the flag to false here.
        getAutoSyncValues(this)?.forEach {
            sendDefaultClimateData(it)
            if (isGranted) autoModeState.value = true
        }
    }

    /**
     * Resets one watch to TEMPERATE, STANDARD and AUTO through the non-restoring sync path. Each
     * value takes its own Calendar reading, so the three timestamps may differ by a few
     * milliseconds.
     */
    suspend fun sendDefaultClimateData(serialNumber: String) {
        ClimateZone(
            Zone.TEMPERATE,
            Hemisphere.STANDARD,
            UpdateMode.AUTO
        ).also { data ->
            TogLogger.logDebug(TogPrivacy.N,
                "Sending default auto climate zone data" + " watch SN: $serialNumber" +", zone " + data.zone + ", hemisphere "+data.hemisphere
            )

            syncClimateZone(TimedValue(Calendar.getInstance().timeInMillis, data.zone), serialNumber, false)
            syncHemisphere(TimedValue(Calendar.getInstance().timeInMillis, data.hemisphere), serialNumber, false)
            syncUpdateMode(TimedValue(Calendar.getInstance().timeInMillis, data.updateMode), serialNumber, false)
        }
    }

    suspend fun requestSync(watch: DeviceSession) {
        TogLogger.logDebug(TogPrivacy.N,"AltimeterRepository requestSync $watch")
        // The result of countOnce is treated as a Result. A failure or a null value means no sync,
        // while a success holding something other than AltimeterData throws ClassCastException.
        val altimeterData = (watch.deviceInfo.countOnce() as Result<*>).getOrNull() as AltimeterData?

        altimeterData?.let { data ->
            synchroniseWithApp(watch, data)
        }
    }

    /**
     * Choosing auto also resets the zone and hemisphere to the defaults, because
     * sendDefaultClimateData sends all three settings. A manual mode sends only the update mode
     * and leaves the zone and hemisphere as stored.
     */
    suspend fun setUpdateMode(watchSN: String, updateMode: UpdateMode) {
        if (updateMode.isAuto) {
            sendDefaultClimateData(watchSN)

        } else {
            syncUpdateMode(
                TimedValue(Calendar.getInstance().timeInMillis, updateMode),
                watchSN,
                false
            )
        }

        // The flag is set to the requested mode after the send finishes, whether or not any stored
        // value changed.
        _autoModeOn.value = updateMode.isAuto
    }

    /** SYNCHRONISATION **/
    // Start the sync for a specific setting change
    suspend fun syncClimateZone(
        updatedAt: TimedValue<Zone>,
        watchSerialNumber: String,
        restoring: Boolean
    ) = changeManager.applyValue(
        updatedAt,
        ChangeScope(
            "ALTIMETER",
            "CLIMATE_ZONE",
            SingleScope(watchSerialNumber)
        ),
        if (restoring) WatchClimateZonenothingCoroutine() else ValidateSaveChange(
            this@AltimeterRepository,
            watchSerialNumber
        ),
        WatchSettingSync(restoring, this@AltimeterRepository, watchSerialNumber, 0)
    )

    /**
     * Follows the same pattern as syncClimateZone, with WatchSettingSync index 1. Restoring picks
     * UserSettingsCoroutine instead of ScheduleSyncUserSettingsContinuation. Because this method
     * is private, other classes change the mode through setUpdateMode or sendDefaultClimateData.
     */
    private suspend fun syncUpdateMode(
        updatedAt: TimedValue<UpdateMode>,
        watchSerialNumber: String,
        restoring: Boolean
    ) = changeManager.applyValue(
        updatedAt,
        ChangeScope(
            "ALTIMETER",
            "CLIMATE_ZONE_UPDATE_MODE",
            SingleScope(watchSerialNumber)
        ),
        if (restoring) UserSettingsCoroutine() else ScheduleSyncUserSettingsContinuation(
            this@AltimeterRepository,
            watchSerialNumber
        ),
        WatchSettingSync(restoring, this@AltimeterRepository, watchSerialNumber, 1)
    )

    /**
     * The hemisphere counterpart of syncClimateZone, with index 2; restoring picks
     * SettingsCoroutine instead of SaveHemisphere.
     */
    suspend fun syncHemisphere(
        updatedAt: TimedValue<Hemisphere>,
        watchSerialNumber: String,
        restoring: Boolean
    ) = changeManager.applyValue(
        updatedAt,
        ChangeScope(
            "ALTIMETER",
            "HEMISPHERE",
            SingleScope(watchSerialNumber)
        ),
        if (restoring) SettingsCoroutine() else SaveHemisphere(
            this@AltimeterRepository,
            watchSerialNumber
        ),
        WatchSettingSync(restoring, this@AltimeterRepository, watchSerialNumber, 2)
    )


    /** SAVE NEW SETTING **/
    @JvmName("pushClimateZone")
    internal suspend fun pushClimateZone(
        climateZone: TimedValue<Zone>,
        watchSN: String
    ) {
        /**
        Prevent from saving a polar zone if South hemisphere has been set
        **/
        if (climateZone.value == Zone.POLAR && (loadClimateData(watchSN).value.hemisphere == Hemisphere.SOUTH)) {
            // Returns before anything is written, so neither sync nor reconcile runs for a
            // rejected polar zone.
            return
        }

        // Without a user account, the setting is written with userOid 0.
        val userOid = watchRepository.getUserAccountSync()?.userOid ?: 0

        val setting = settingsRepository.updateSetting(
            userOid,
            climateZone.timeMillis,
            SettingKey.CLIMATE_ZONE,
            climateZone.value.remoteValue,
            climateZone.value.name,
            watchSN
        )

        // Sync is queued for the written setting's id before reconciling. reconcileSettings may
        // then push the other two settings, and each of those pushes queues its own sync.
        syncManager.syncCollection(SyncCollectionName.SETTINGS, setting.id)
        reconcileSettings(climateZone.timeMillis, watchSN)
    }

    suspend fun pushHemisphere(
        hemisphere: TimedValue<Hemisphere>,
        watchSN: String,
    ) {
        /**
        Special South Hemisphere Case: force climate zone if necessary
        **/
        if (hemisphere.value == Hemisphere.SOUTH) {
            // The zone is corrected before SOUTH is written, using the hemisphere's timestamp, so
            // the stored pair does not end up as POLAR with SOUTH.
            loadClimateData(watchSN).also {
                if (it.value.zone == Zone.POLAR) {
                    pushClimateZone(
                        TimedValue(hemisphere.timeMillis, Zone.TEMPERATE),
                        watchSN
                    )
                }
            }
        }

        val userOid = watchRepository.getUserAccountSync()?.userOid ?: 0
        val setting = settingsRepository.updateSetting(
            userOid,
            hemisphere.timeMillis,
            SettingKey.HEMISPHERE,
            hemisphere.value.remoteValue,
            hemisphere.value.name,
            watchSN
        )

        syncManager.syncCollection(SyncCollectionName.SETTINGS, setting.id)
        reconcileSettings(hemisphere.timeMillis, watchSN)
    }

    suspend fun pushUpdateMode(
        updateMode: TimedValue<UpdateMode>,
        watchSN: String,
    ) {
        // Unlike the zone and hemisphere pushes, the update mode push has no rule that depends on
        // the other settings.
        val userOid = watchRepository.getUserAccountSync()?.userOid ?: 0
        val setting = settingsRepository.updateSetting(
            userOid,
            updateMode.timeMillis,
            SettingKey.CLIMATE_ZONE_UPDATE_MODE,
            updateMode.value.remoteValue,
            updateMode.value.name,
            watchSN
        )

        syncManager.syncCollection(SyncCollectionName.SETTINGS, setting.id)
        reconcileSettings(updateMode.timeMillis, watchSN)
    }

    // Saves again, with the given timestamp, every altimeter setting stored before it
    suspend fun reconcileSettings(changeTimestamp: Long, watchSN: String) {
        // Only settings strictly older than changeTimestamp are re-pushed; a setting at or after
        // that time is left alone. Example: saving a hemisphere at 5000, with the zone stored at
        // 4000 and the update mode at 6000, re-pushes only the zone, at 5000. Each push calls
        // reconcileSettings again, so the recursion ends only once no setting read back is older
        // than changeTimestamp.
        val zone = settingsRepository.saveSettingValue(SettingKey.CLIMATE_ZONE, watchSN)
        zone?.let {
            if (it.timestamp < changeTimestamp) {
                // A null valueCouchDb becomes the string "null", so toIntOrNull yields null
                // instead of throwing.
                Zone.fromRemoteValue(it.valueCouchDb.toString().toIntOrNull()).let { zone ->
                    pushClimateZone(TimedValue(changeTimestamp, zone), watchSN)
                }
            }
        }

        val hemisphere = settingsRepository.saveSettingValue(SettingKey.HEMISPHERE, watchSN)
        hemisphere?.let {
            if (it.timestamp < changeTimestamp) {
                Hemisphere.fromRemoteValue(it.valueCouchDb.toString().toIntOrNull()).let { he ->
                    pushHemisphere(TimedValue(changeTimestamp, he), watchSN)
                }
            }
        }

        val updateMode = settingsRepository.saveSettingValue(SettingKey.CLIMATE_ZONE_UPDATE_MODE, watchSN)
        updateMode?.let {
            if (it.timestamp < changeTimestamp) {
                UpdateMode.fromRemoteValue(it.valueCouchDb.toString().toIntOrNull()).let { mode ->
                    pushUpdateMode(TimedValue(changeTimestamp, mode), watchSN)
                }
            }
        }
    }

    suspend fun restoreClimateZone(watch: String) {
        // Re-sends the stored values with restoring set to true, so applyValue receives the
        // restoring objects. All three values carry the merged newest timestamp, not each
        // setting's own timestamp.
        loadClimateData(watch).also { data ->
            syncClimateZone(TimedValue(data.timeMillis, data.value.zone), watch, true)
            syncHemisphere(TimedValue(data.timeMillis, data.value.hemisphere), watch, true)
            syncUpdateMode(TimedValue(data.timeMillis, data.value.updateMode), watch, true)
        }
    }

    // Reconciles the climate zone data read from the watch with the locally saved settings
    suspend fun synchroniseWithApp(watch: DeviceSession, data: AltimeterData) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "Altimeter repository synchroniseWithApp " + watch.serialNumber + ", with data: " + data
        )
        /** Retrieve save setting value **/
        val localData = loadClimateData(watch.serialNumber)

         // All three receiveValue calls get the watch's whole climateZone and the whole local
         // data. They differ only in scope and in the objects that wrap the local data and handle
         // the result.
         changeManager.receiveValue(
             WatchEntry(watch, data.climateZone),
            WatchWidgets(localData),
            ChangeScope(
                "ALTIMETER",
                "CLIMATE_ZONE",
                SingleScope(watch.serialNumber)
            ),
            ClimateZoneSyncCoroutine(this@AltimeterRepository, watch),
            WatchClimateZoneSyncContinuation()
        )

        changeManager.receiveValue(
            WatchEntry(watch, data.climateZone),
            SendAllContinuation(localData),
            ChangeScope(
                "ALTIMETER",
                "HEMISPHERE",
                SingleScope(watch.serialNumber)
            ),
            WatchHemisphereSync(this@AltimeterRepository, watch),
            WatchSettingsSyncCoroutine()
        )

        changeManager.receiveValue(
            WatchEntry(watch, data.climateZone),
            BuildContinuation(localData),
            ChangeScope(
                "ALTIMETER",
                "CLIMATE_ZONE_UPDATE_MODE",
                SingleScope(watch.serialNumber)
            ),
            ClimateZoneUpdateCoroutine(this@AltimeterRepository, watch),
            WatchUpdateModeNothingCoroutine()
        )
    }

    /** The serial numbers of the watches whose climate zone follows the auto update mode (see the companion). */
    suspend fun getAutoSyncValues(): List<String>? = Companion.getAutoSyncValues(this)

    companion object {
         @JvmStatic
         suspend fun getAutoSyncValues(altimeterRepository: AltimeterRepository): List<String>? = altimeterRepository.settingsRepository.findSetting(SettingKey.CLIMATE_ZONE_UPDATE_MODE)
            ?.filter { UpdateMode.fromRemoteValue(it.valueCouchDb.toString().toIntOrNull()).isAuto }
            ?.map { it.watchId }

         // Compares only the zone and hemisphere; the update mode is ignored. Example: stored
         // TEMPERATE and SOUTH against TEMPERATE and STANDARD gives true. Missing settings pass
         // null to fromRemoteValue, and whatever that returns is what gets compared.
         suspend fun isZoneChanged(altimeterRepository: AltimeterRepository, watchSerialNumber: String, zone: Zone, hemisphere: Hemisphere): Boolean {
            val zoneSetting = altimeterRepository.settingsRepository.saveSettingValue(SettingKey.CLIMATE_ZONE, watchSerialNumber)
            val savedZone = Zone.fromRemoteValue(zoneSetting?.valueCouchDb?.toString()?.toIntOrNull())
            val hemisphereSetting = altimeterRepository.settingsRepository.saveSettingValue(SettingKey.HEMISPHERE, watchSerialNumber)
            val savedHemisphere = Hemisphere.fromRemoteValue(hemisphereSetting?.valueCouchDb?.toString()?.toIntOrNull())

            return !(savedZone == zone && savedHemisphere == hemisphere)
        }

        // The Result from updateGoal keeps any failure, but a success value is replaced by Unit. A
        // return value that is not a Result throws ClassCastException.
        @JvmStatic
        @JvmName("fetchWatchData")
        suspend fun fetchWatchData(altimeterRepository: AltimeterRepository, watch: DeviceSession, watchId: Int): Result<Unit> =
            (watch.logConfig.updateGoal(watchId) as Result<*>).map { }
    }
}
