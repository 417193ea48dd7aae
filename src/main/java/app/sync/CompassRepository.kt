/*
 * Keeps each watch's compass settings (update mode, declination sign, degrees and minutes) as four
 * separate setting rows in the settings repository and moves them between phone and watch through
 * the change manager. Outgoing values go through `sendDataToWatch`: it hands a timed
 * `MagneticDeclinationData` to `changeManager.applyValue` under the COMPASS / COMPASS_UPDATE_MODE
 * key. It stores the value with `writeSettings` unless `syncWithWatch` is set. Incoming watch
 * values go through `synchroniseWithApp`, which compares them with `getMagneticDeclination` and,
 * when accepted, stores them and logs analytics. `autoMode` exposes the last automatic-mode state
 * set by `saveUpdateMode` or `syncPermission`.
 */
package app.sync

import changes.ChangeManager
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.user.dao.UserAccountDao
import app.mapper.wrapSettingEntity
import app.device.DeviceSession
import extensions.asTimed
import java.util.Calendar
import java.util.UUID
import kotlin.math.sign
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.TogLogger
import app.sync4.ChangeScope as ChangeKey
import app.sync4.SingleScope
import app.sync4.WatchEntry
import app.settings.CompassData
import app.settings.MagneticDeclinationData
import app.migration2.SyncManager
import app.zip.TimedValue

class CompassRepository(
    private val userAccountDao: UserAccountDao,
    private val changeManager: ChangeManager,
    val settingsRepository: SettingRepository,
    private val syncManager: SyncManager,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Written only by `saveUpdateMode` and `syncPermission` in this class; observers should
     * collect `autoMode`, the read-only view.
     */
    val mutableAutoMode = MutableStateFlow(false)
    val autoMode: StateFlow<Boolean> = mutableAutoMode.asStateFlow()

    // True when the stored declination and the watch's differ by at least one degree
    @JvmName("hasDeclinationChanged")
    internal suspend fun hasDeclinationChanged(
        serialNumber: String?,
        watchMagneticDegrees: Int,
        watchMagneticMinutes: Int
    ): Boolean {
        // Missing or non-numeric stored values count as 0, so a watch with no stored declination
        // compares against 0.0.
        val appMagneticDeclinationDegrees = settingsRepository.saveSettingValue(
            SettingKey.MAGNETIC_DECLINATION_DEGREES,
            serialNumber
        )
            ?.valueCouchDb?.toString()?.toIntOrNull() ?: 0

        val appMagneticDeclinationMinutes = settingsRepository.saveSettingValue(
            SettingKey.MAGNETIC_DECLINATION_MINUTES,
            serialNumber
        )
            ?.valueCouchDb?.toString()?.toIntOrNull() ?: 0

        // Minutes are scaled by 100, not 60: 12 degrees 30 minutes becomes 12.3, so with a watch
        // at 11 degrees 20 minutes (11.2) the difference 1.1 returns true.
        val appMagnetic = appMagneticDeclinationDegrees + appMagneticDeclinationMinutes / 100.0
        // The minutes take the sign of the watch degrees: -5 degrees 40 minutes gives -5.4. When
        // the degrees are 0 their sign is 0, so the minutes add nothing.
        val watchMagnetic = watchMagneticDegrees + watchMagneticDegrees.sign * watchMagneticMinutes / 100.0

        val diff = appMagnetic - watchMagnetic
        // Same as an absolute difference of at least 1; a difference of exactly 1.0 counts as
        // changed.
        return diff >= 1 || diff <= -1
    }

    /** The serial numbers of the watches whose compass follows the automatic update mode. */
    suspend fun getAutoUpdateIds(): List<String>? = getAutoModeSerialNumbers()

    /**
     * Lets callers reach the automatic-mode list through the class rather than an instance.
     */
    companion object {
        /** [getAutoUpdateIds] of [repository], for callers holding the repository. */
        @JvmStatic
        suspend fun getAutoUpdateIds(repository: CompassRepository): List<String>? = repository.getAutoUpdateIds()
    }

    // Serial numbers whose stored compass update mode is automatic
    internal suspend fun getAutoModeSerialNumbers() =
        settingsRepository.findSetting(SettingKey.COMPASS_UPDATE_MODE)
            ?.filter { UpdateMode.fromRemoteValue(it.valueCouchDb.toString().toIntOrNull()).isAuto() }
            ?.map { it.watchId }

    /**
     * `changedOnWatch` selects `logWatchValue` over `logAppValue`; the same four events are logged
     * either way.
     */
    private suspend fun logAnalytics(
        watch: DeviceSession,
        data: MagneticDeclinationData,
        changedOnWatch: Boolean
    ) {
        val logEvent: suspend (DeviceSession, String, Any) -> Unit =
            if (changedOnWatch) firebaseAnalyticsRepository::logWatchValue
            else firebaseAnalyticsRepository::logAppValue

        logEvent(
            watch,
            "watch_compass_update_mode",
            when (data.magneticUpdateMode) {
                UpdateMode.AUTO -> "automatic"
                UpdateMode.MANUAL -> "manual"
            }
        )

        logEvent(
            watch,
            "watch_magnetic_declination_sign",
            when (data.magneticSign) {
                // Any sign value other than 0 is reported as positive.
                0 -> "negative"
                else -> "positive"
            }
        )

        logEvent(
            watch,
            "watch_magnetic_declination_degrees",
            data.magneticDegrees
        )

        logEvent(
            watch,
            "watch_magnetic_declination_minutes",
            data.magneticMinutes
        )
    }

    /**
     * Reads the stored declination and pushes it to this one watch through `notifyWatches`, scoped
     * to its serial number.
     */
    suspend fun checkCompass(serialNumber: String) {
        TogLogger.logDebug(TogPrivacy.N, "CompassRepository check $serialNumber")

        val magneticDeclination = getMagneticDeclination(serialNumber)
        changeManager.notifyWatches(
            serialNumber,
            "COMPASS",
            "COMPASS_UPDATE_MODE",
            magneticDeclination,
            SingleScope(serialNumber),
            SettingSyncStep(0, true, this)
        )
    }

    /**
     * Builds the declination from four stored settings. The timestamp comes only from the
     * update-mode row and is null when that row is missing.
     */
    suspend fun getMagneticDeclination(serialNumber: String): TimedValue<MagneticDeclinationData> {
        val settingEntity = settingsRepository.saveSettingValue(
            SettingKey.COMPASS_UPDATE_MODE,
            serialNumber
        )?.wrapSettingEntity()
        val magneticDeclinationDataMode = settingEntity?.valueCouchDb?.toString()

        // Only a stored mode string of exactly "1" means automatic; a missing or other value gives
        // MANUAL.
        val autoMode = magneticDeclinationDataMode == "1"

        // Reads the sign setting despite the variable name; it is the first constructor argument.
        // `toInt()` throws on a non-numeric stored value, unlike the `toIntOrNull()` used in
        // `hasDeclinationChanged`.
        val magneticDegreesFromApi = settingsRepository.saveSettingValue(
            SettingKey.MAGNETIC_DECLINATION_SIGN,
            serialNumber
        )
            ?.valueCouchDb?.toString()?.toInt() ?: 0

        val magneticDecDegreesFromApi = settingsRepository.saveSettingValue(
            SettingKey.MAGNETIC_DECLINATION_DEGREES,
            serialNumber
        )
            ?.valueCouchDb?.toString()?.toInt() ?: 0

        val magneticDecMinutesFromApi = settingsRepository.saveSettingValue(
            SettingKey.MAGNETIC_DECLINATION_MINUTES,
            serialNumber
        )
            ?.valueCouchDb?.toString()?.toInt() ?: 0

        return MagneticDeclinationData(
            magneticDegreesFromApi,
            magneticDecDegreesFromApi,
            magneticDecMinutesFromApi,
            if (autoMode) UpdateMode.AUTO else UpdateMode.MANUAL
        ).asTimed(settingEntity?.timestamp)
    }

    suspend fun requestSync(watch: DeviceSession) {
        TogLogger.logDebug(TogPrivacy.N, "CompassRepository requestSync $watch")

        // A failed `Result` or a null value yields null and nothing is synchronised. A non-null
        // value that is not `CompassData` makes the cast throw.
        val compassData = (watch.displayConfig.fetchAllLogs() as Result<*>).getOrNull() as CompassData?
        compassData?.let {
            synchroniseWithApp(watch, it)
        }
    }

    /**
     * The phone's location permission changed: each watch in automatic mode gets the default
     * automatic declination, and automatic mode is reported on once the permission is granted.
     */
    suspend fun syncPermission(isGranted: Boolean) {
        // Every automatic-mode watch is re-sent the zeroed default whether or not the permission
        // was granted. The flag is only ever set to true here, and stays unchanged when the list
        // is null or empty.
        getAutoModeSerialNumbers()?.forEach {
            sendDefaultAutoData(it)
            if (isGranted) mutableAutoMode.value = true
        }
    }

    /**
     * Sends sign, degrees and minutes of 0 in AUTO mode, timestamped now. With `syncWithWatch`
     * left false, the default is also stored in settings.
     */
    suspend fun sendDefaultAutoData(serialNumber: String) {
        val autoDeclinationData = MagneticDeclinationData(0, 0, 0, UpdateMode.AUTO)
        val timedDefaultAutoDeclinationData =
            TimedValue(Calendar.getInstance().timeInMillis, autoDeclinationData)

        TogLogger.logDebug(
            TogPrivacy.N,
            "Sending default auto climate magnetic declination data watch SN: " +
                "$serialNumber, magneticMinutes: ${autoDeclinationData.magneticMinutes}, magneticDegrees: ${autoDeclinationData.magneticDegrees}"
        )
        sendDataToWatch(timedDefaultAutoDeclinationData, serialNumber)
    }

    suspend fun saveUpdateMode(serialNumber: String, data: MagneticDeclinationData) {
        // In automatic mode the declination values in `data` are ignored and the zeroed default is
        // sent instead.
        if (data.magneticUpdateMode.isAuto()) {
            sendDefaultAutoData(serialNumber)
        } else {
            val timedData = TimedValue(Calendar.getInstance().timeInMillis, data)
            sendDataToWatch(timedData, serialNumber)
        }
        // Once data has been sent to the watch, update magnetic mode
        mutableAutoMode.value = data.magneticUpdateMode.isAuto()
    }

    /**
     * `syncWithWatch` is true only from `syncFromWatch`, where the value already comes from
     * storage.
     */
    suspend fun sendDataToWatch(
        data: TimedValue<MagneticDeclinationData>,
        serialNumber: String?,
        syncWithWatch: Boolean = false
    ) {
        changeManager.applyValue(
            data,
            ChangeKey("COMPASS", "COMPASS_UPDATE_MODE", SingleScope(serialNumber)),
            // Stored (and synced) here unless it is the stored value sent again; the watches get it
            // through SettingSyncStep, which does not store it a second time.
            if (!syncWithWatch) {
                { writeSettings(it, serialNumber) }
            } else {
                { }
            },
            SettingSyncStep(0, true, this)
        )
    }

    suspend fun writeMagneticDegrees(
        timedData: TimedValue<Int>,
        serialNumber: String?
    ): UUID {
        // With no user account the setting is written under user id 0.
        val userId = userAccountDao.getUserAccountSync()?.userOid ?: 0
        // Returns the id of the written setting row so `writeSettings` can sync the exact rows it
        // changed.
        return settingsRepository.updateSetting(
            userId,
            timedData.timeMillis,
            SettingKey.MAGNETIC_DECLINATION_DEGREES,
            timedData.value,
            timedData.value.toString(),
            serialNumber
        ).id
    }

    /**
     * Same write as `writeMagneticDegrees`, for the sign setting.
     */
    private suspend fun writeMagneticSign(timedData: TimedValue<Int>, serialNumber: String?): UUID {
        val userId = userAccountDao.getUserAccountSync()?.userOid ?: 0
        return settingsRepository.updateSetting(
            userId,
            timedData.timeMillis,
            SettingKey.MAGNETIC_DECLINATION_SIGN,
            timedData.value,
            timedData.value.toString(),
            serialNumber
        ).id
    }

    /**
     * Same write as `writeMagneticDegrees`, for the minutes setting.
     */
    private suspend fun writeMagneticMinutes(
        timedData: TimedValue<Int>,
        serialNumber: String?
    ): UUID {
        val userId = userAccountDao.getUserAccountSync()?.userOid ?: 0
        return settingsRepository.updateSetting(
            userId,
            timedData.timeMillis,
            SettingKey.MAGNETIC_DECLINATION_MINUTES,
            timedData.value,
            timedData.value.toString(),
            serialNumber
        ).id
    }

    suspend fun writeUpdateMode(
        timedData: TimedValue<UpdateMode>,
        serialNumber: String?
    ): UUID {
        val userId = userAccountDao.getUserAccountSync()?.userOid ?: 0
        // Stores the mode's `remoteValue` as the value and its `toString()` as the string form.
        // `getAutoModeSerialNumbers` later reads the value back through
        // `UpdateMode.fromRemoteValue`.
        return settingsRepository.updateSetting(
            userId,
            timedData.timeMillis,
            SettingKey.COMPASS_UPDATE_MODE,
            timedData.value.remoteValue,
            timedData.value.toString(),
            serialNumber
        ).id
    }

    /**
     * Re-sends the stored declination with `syncWithWatch` true, so it reaches the watches without
     * being written to settings again.
     */
    suspend fun syncFromWatch(serialNumber: String) {
        val timedMagneticDeclination = getMagneticDeclination(serialNumber)
        sendDataToWatch(timedMagneticDeclination,
            serialNumber,
            syncWithWatch = true)
    }

    suspend fun writeSettings(
        timedMagneticDeclinationData: TimedValue<MagneticDeclinationData>,
        serialNumber: String?
    ) {

        // All four parts share the timestamp of the whole value, so the rows carry one time for
        // one change.
        val magneticSign =
            TimedValue(timedMagneticDeclinationData.timeMillis,
                       timedMagneticDeclinationData.value.magneticSign
            )

        val magneticDegrees = TimedValue(
            timedMagneticDeclinationData.timeMillis,
            timedMagneticDeclinationData.value.magneticDegrees
        )

        val magneticMinutes = TimedValue(
            timedMagneticDeclinationData.timeMillis,
            timedMagneticDeclinationData.value.magneticMinutes
        )

        val updateMode = TimedValue(
            timedMagneticDeclinationData.timeMillis,
            timedMagneticDeclinationData.value.magneticUpdateMode
        )

        // Each write returns its row id; the four ids are synced together below in one
        // `syncCollection` call.
        val watchMagneticSignChanges = writeMagneticSign(magneticSign, serialNumber)
        val watchMagneticDegreesChanges = writeMagneticDegrees(magneticDegrees, serialNumber)
        val watchMagneticMinutesChanges = writeMagneticMinutes(magneticMinutes, serialNumber)
        val watchUpdateModeChanges = writeUpdateMode(updateMode, serialNumber)

        // Runs only after all four writes have finished. Because the ids are passed as a set, any
        // repeated id is synced once.
        syncManager.syncCollection(
            SyncCollectionName.SETTINGS,
            setOf(
                watchMagneticSignChanges,
                watchMagneticDegreesChanges,
                watchMagneticMinutesChanges,
                watchUpdateModeChanges
            )
        )
    }

    suspend fun synchroniseWithApp(
        watch: DeviceSession,
        compassData: CompassData
    ) {
        TogLogger.logDebug(TogPrivacy.N, "CompassRepository synchroniseWithApp $watch ")

        // The change manager gets the watch's value, a way to load the stored one and the same key
        // used by `sendDataToWatch`. When it accepts the watch value, that value is stored and
        // logged as a watch-side change.
        changeManager.receiveValue<MagneticDeclinationData>(
            WatchEntry(watch, compassData.magneticDeclination),
            { getMagneticDeclination(watch.serialNumber) },
            ChangeKey("COMPASS", "COMPASS_UPDATE_MODE", SingleScope(watch.serialNumber)),
            { writeSettings(it, watch.serialNumber); logAnalytics(watch, it.value, true) },
            SettingSyncStep(0, true, this)
        )
    }
}
