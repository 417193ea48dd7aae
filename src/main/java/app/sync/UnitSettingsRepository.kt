/*
 * Keeps the user's eight preferred units in the settings store and moves them between that store,
 * the sync manager, a change manager and a connected device. Saving a unit writes a timestamped
 * setting for the current user, then asks the sync manager to sync that document in the SETTINGS
 * collection. Reading a unit parses the stored text back into its enum, or falls back to a fixed
 * default with timestamp 0 when nothing is stored. Values from a device enter through uploadUnits,
 * which hands each unit to the change manager under the "UNITS" group. setHeightUnit,
 * setWeightUnit and pushAllUnits start work on the dispatcher and return without waiting for it.
 */
package app.sync

import app.repository.UserAccountRepository
import app.alarm2.UnitSettings
import app.device.DeviceSession
import app.migration2.SyncManager
import app.sync4.AllScope
import app.sync4.ChangeScope
import app.sync4.WatchEntry
import app.zip.TimedValue
import kotlinx.coroutines.launch
import changes.ChangeManager
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Stores and synchronizes user preferred units (distance, height, weight, etc.).
 *
 * Values are stored via the settings repository and synced to the SETTINGS collection.
 */
class UnitSettingsRepository(
    dispatcher: CoroutineDispatcher,
    val changeManager: ChangeManager,
    private val settingsRepository: SettingRepository,
    private val userAccountRepository: UserAccountRepository,
    private val syncManager: SyncManager,
    val firebaseAnalytics: FirebaseAnalyticsRepository,
) {

    /**
     * Every job this class starts goes through the private launch extension below, which runs it
     * on this dispatcher.
     */
    val dispatcher: CoroutineDispatcher = dispatcher

    /** Starts [block] on this dispatcher in a scope of its own; the caller does not wait for it. */
    private fun CoroutineDispatcher.launch(block: suspend CoroutineScope.() -> Unit) =
        CoroutineScope(this).launch(block = block)

    /**
     * Each save method passes the unit's remoteValue as the numeric value and its enum constant
     * name as text, with the time taken from the TimedValue; for example, DistanceUnit.KILOMETERS
     * is saved with the name KILOMETERS.
     */
    suspend fun saveDistanceUnit(unit: TimedValue<DistanceUnit>) = saveUnitSetting(
        SettingKey.DISTANCE_UNIT, unit, unit.value.remoteValue, unit.value.name,
    )

    suspend fun saveElevationUnit(unit: TimedValue<ElevationUnit>) = saveUnitSetting(
        SettingKey.ELEVATION_UNIT, unit, unit.value.remoteValue, unit.value.name,
    )

    suspend fun saveHeightUnit(unit: TimedValue<HeightUnit>) = saveUnitSetting(
        SettingKey.HEIGHT_UNIT, unit, unit.value.remoteValue, unit.value.name,
    )

    suspend fun saveHorizontalSpeedUnit(unit: TimedValue<HorizontalSpeedUnit>) = saveUnitSetting(
        SettingKey.SPEED_UNIT, unit, unit.value.remoteValue, unit.value.name,
    )

    suspend fun savePressureUnit(unit: TimedValue<PressureUnit>) = saveUnitSetting(
        SettingKey.PRESSURE_UNIT, unit, unit.value.remoteValue, unit.value.name,
    )

    suspend fun saveTemperatureUnit(unit: TimedValue<TemperatureUnit>) = saveUnitSetting(
        SettingKey.TEMPERATURE_UNIT, unit, unit.value.remoteValue, unit.value.name,
    )

    suspend fun saveVerticalSpeedUnit(unit: TimedValue<VerticalSpeedUnit>) = saveUnitSetting(
        SettingKey.VERTICAL_SPEED_UNIT, unit, unit.value.remoteValue, unit.value.name,
    )

    /**
     * Weight is saved by constant name like the other units; only the read side differs, because
     * getWeightUnit upper-cases the text before parsing.
     */
    suspend fun saveWeightUnit(unit: TimedValue<WeightUnit>) = saveUnitSetting(
        SettingKey.WEIGHT_UNIT, unit, unit.value.remoteValue, unit.value.name,
    )

    /** Stores the setting for the current user and schedules its sync. */
    private suspend fun saveUnitSetting(
        key: SettingKey, unit: TimedValue<*>, value: Int, name: String,
    ) {
        // The insert must finish first because the sync request needs the id it returns; the
        // stored time is the TimedValue's timeMillis, not the time of this call.
        val setting = settingsRepository.insertSetting(
            (userAccountRepository as UserAccountRepositoryImpl).getUserOid(), unit.timeMillis, key, value, name,
        )
        // Only the one document just written is synced, in the SETTINGS collection.
        syncManager.syncDocument(SyncCollectionName.SETTINGS, setting.id)
    }

    /** Passes every stored unit setting to the change manager. */
    suspend fun syncUnitSetting(
        syncId: String,
    ) {
        // Each unit is read through its getter, so a unit that was never stored is still notified,
        // as its default with timestamp 0; all eight are sent in this fixed order under the same
        // syncId.
        notifyUnit(syncId, HEIGHT_UNIT_KEY, getHeightUnit(), SyncFirestoreTaskTag.HEIGHT_UNIT_NOTIFY)
        notifyUnit(syncId, WEIGHT_UNIT_KEY, getWeightUnit(), SyncFirestoreTaskTag.WEIGHT_UNIT_NOTIFY)
        notifyUnit(syncId, TEMPERATURE_UNIT_KEY, getTemperatureUnit(), SyncFirestoreTaskTag.TEMPERATURE_NOTIFY)
        notifyUnit(syncId, DISTANCE_UNIT_KEY, getDistanceUnit(), SyncFirestoreTaskTag.DISTANCE_UNIT_NOTIFY)
        notifyUnit(syncId, SPEED_UNIT_KEY, getHorizontalSpeedUnit(), SyncFirestoreTaskTag.SPEED_UNIT_NOTIFY)
        notifyUnit(syncId, VERTICAL_SPEED_UNIT_KEY, getVerticalSpeedUnit(), SyncFirestoreTaskTag.VERTICAL_SPEED_NOTIFY)
        notifyUnit(syncId, ELEVATION_UNIT_KEY, getElevationUnit(), SyncFirestoreTaskTag.ELEVATION_NOTIFY)
        notifyUnit(syncId, PRESSURE_UNIT_KEY, getPressureUnit(), SyncFirestoreTaskTag.PRESSURE_UNIT_NOTIFY)
    }

    /**
     * The parameter distanceUnit carries whichever unit is being notified; every call uses the
     * "UNITS" group and AllScope, so only the key, value and tag vary between calls.
     */
    private suspend fun <T> notifyUnit(
        syncId: String, unitKey: String, distanceUnit: TimedValue<T>, taskTag: SyncFirestoreTaskTag,
    ) {
        changeManager.notifyWatches(
            syncId, "UNITS",
            unitKey, distanceUnit, AllScope, taskTag,
        )
    }

    /**
     * A missing distance setting falls back to kilometers; each getter below has its own default,
     * such as millibar for pressure and Celsius for temperature.
     */
    suspend fun getDistanceUnit(): TimedValue<DistanceUnit> = loadUnit(
        SettingKey.DISTANCE_UNIT, DistanceUnit.KILOMETERS,
    ) { DistanceUnit.valueOf(it) }

    suspend fun getElevationUnit(): TimedValue<ElevationUnit> = loadUnit(
        SettingKey.ELEVATION_UNIT, ElevationUnit.METERS,
    ) { ElevationUnit.valueOf(it) }

    /**
     * transform runs on every emission of the setting, on its stored text. A setting not stored
     * (or stored without text) emits null.
     */
    fun <T> observeSetting(key: SettingKey, transform: (String) -> T): Flow<T?> =
        settingsRepository.observeSetting(key).map { it?.value?.let(transform) }

    suspend fun getHeightUnit(): TimedValue<HeightUnit> = loadUnit(
        SettingKey.HEIGHT_UNIT, HeightUnit.CENTIMETERS,
    ) { HeightUnit.valueOf(it) }

    suspend fun getHorizontalSpeedUnit(): TimedValue<HorizontalSpeedUnit> = loadUnit(
        SettingKey.SPEED_UNIT, HorizontalSpeedUnit.KILOMETERS_PER_HOUR,
    ) { HorizontalSpeedUnit.valueOf(it) }

    suspend fun getPressureUnit(): TimedValue<PressureUnit> = loadUnit(
        SettingKey.PRESSURE_UNIT, PressureUnit.MILLIBAR,
    ) { PressureUnit.valueOf(it) }

    suspend fun getTemperatureUnit(): TimedValue<TemperatureUnit> = loadUnit(
        SettingKey.TEMPERATURE_UNIT, TemperatureUnit.CELSIUS,
    ) { TemperatureUnit.valueOf(it) }

    suspend fun getVerticalSpeedUnit(): TimedValue<VerticalSpeedUnit> = loadUnit(
        SettingKey.VERTICAL_SPEED_UNIT, VerticalSpeedUnit.METERS_PER_MIN,
    ) { VerticalSpeedUnit.valueOf(it) }

    /**
     * Only this getter upper-cases the stored text before parsing, so "kilograms" reads as
     * KILOGRAMS. The other getters need the exact constant name, and valueOf throws
     * IllegalArgumentException for text that names no constant.
     */
    suspend fun getWeightUnit(): TimedValue<WeightUnit> = loadUnit(
        SettingKey.WEIGHT_UNIT, WeightUnit.KILOGRAMS,
    ) { WeightUnit.valueOf(it.uppercase()) }

    /**
     * Looks up the stored setting and parses its text with parser. With no stored setting, the
     * result is default stamped with time 0 rather than the current time. A parse failure is not
     * caught here and reaches the caller.
     */
    private suspend fun <T> loadUnit(
        key: SettingKey, default: T, parser: (String) -> T,
    ): TimedValue<T> {
        return settingsRepository.getSettingValue(key)?.let {
            // The stored timestamp is kept, so the returned value carries the time the setting was
            // saved, not the time it was read.
            TimedValue(it.timestamp, parser(it.value))
        } ?: TimedValue(0L, default)
    }

    /**
     * Fetches the unit settings from the device and, when present, passes them to [uploadUnits].
     */
    suspend fun syncUnitsFromAccount(device: DeviceSession) {
        // A failed fetch gives null through getOrNull, and so does a successful result whose value
        // is null; in both cases nothing is uploaded. The value must be a UnitSettings or null for
        // the final cast to succeed.
        val notificationConfig = (device.getNotificationConfig().fetchGoal() as Result<*>).getOrNull() as UnitSettings?
        if (notificationConfig != null) {
            uploadUnits(device, notificationConfig)
        }
    }

    suspend fun setHeightUnit(heightUnit: HeightUnit) {
        // The new unit is stamped with the current wall-clock time in milliseconds, so it carries
        // the moment of this call.
        val unitSetting = TimedValue(Calendar.getInstance().timeInMillis, heightUnit)
        // The sync runs in a scope of its own on the dispatcher, so this call returns at once and
        // cancelling the caller does not cancel the job; false is passed here, where pushAllUnits
        // passes true.
        dispatcher.launch(HeightUnitSettingSync(this, unitSetting, false))
    }

    /**
     * Each unit is read in turn and its job is launched before the next read, so up to eight jobs
     * may run at the same time and finish in any order. Every job here gets true as its third
     * argument, unlike the jobs from setHeightUnit and setWeightUnit.
     */
    suspend fun pushAllUnits() {
        val weight = getWeightUnit()
        dispatcher.launch(WeightUnitSync(this, weight, true))
        val height = getHeightUnit()
        dispatcher.launch(HeightUnitSettingSync(this, height, true))
        val distance = getDistanceUnit()
        dispatcher.launch(DistanceUnitSettingLambda(this, distance, true))
        val temperature = getTemperatureUnit()
        dispatcher.launch(
            TemperatureUnitUpdate(
                this, temperature, true
            )
        )
        val elevation = getElevationUnit()
        dispatcher.launch(ElevationUnitSync(this, elevation, true))
        val speed = getHorizontalSpeedUnit()
        dispatcher.launch(SpeedUnitSyncLambda(this, speed, true))
        val verticalSpeed = getVerticalSpeedUnit()
        dispatcher.launch(VerticalSpeedUnitContinuation(this, verticalSpeed, true))
        val pressure = getPressureUnit()
        dispatcher.launch(UnitSyncCoroutine(this, pressure, true))
    }

    suspend fun setWeightUnit(weightUnit: WeightUnit) {
        // Same steps as setHeightUnit: stamp the unit with the current time, launch the sync job,
        // and return without waiting for it.
        val unitSetting = TimedValue(Calendar.getInstance().timeInMillis, weightUnit)
        dispatcher.launch(WeightUnitSync(this, unitSetting, false))
    }

    /**
     * For each of the eight units, passes the change manager the device's value wrapped with the
     * device, a loader bound to this repository, a scope in the "UNITS" group under the same key
     * that syncUnitSetting uses, a sync object bound to the device, and a task tag. The calls go
     * in a fixed order, starting with weight and ending with pressure.
     */
    suspend fun uploadUnits(
        device: DeviceSession,
        unitSettings: UnitSettings,
    ) {
        changeManager.receiveValue(
            WatchEntry(device, unitSettings.weightUnit),
            FetchUserLambda(this),
            ChangeScope("UNITS", WEIGHT_UNIT_KEY, AllScope),
            WatchUnitSync(this, device),
            SyncTaskTag.UNIT_SYNC,
        )
        changeManager.receiveValue(
            WatchEntry(device, unitSettings.heightUnit),
            ConfigFetch(this),
            ChangeScope("UNITS", HEIGHT_UNIT_KEY, AllScope),
            HeightUnitSyncCoroutine(this, device),
            SyncTaskTag.HEIGHT_UNIT_SYNC,
        )
        changeManager.receiveValue(
            WatchEntry(device, unitSettings.distanceUnit),
            DistanceUnitFetch(this),
            ChangeScope("UNITS", DISTANCE_UNIT_KEY, AllScope),
            DistanceUnitSync(this, device),
            SyncTaskTag.DISTANCE_UNIT_SYNC,
        )
        changeManager.receiveValue(
            WatchEntry(device, unitSettings.temperatureUnit),
            SyncOnceLambda(this),
            ChangeScope("UNITS", TEMPERATURE_UNIT_KEY, AllScope),
            TemperatureSync(this, device),
            SyncTaskTag.TEMPERATURE_UNIT_SYNC,
        )
        changeManager.receiveValue(
            WatchEntry(device, unitSettings.horizontalSpeedUnit),
            SyncStepLambda(this),
            ChangeScope("UNITS", SPEED_UNIT_KEY, AllScope),
            WatchSpeedUnitJob(this, device),
            SyncTaskTag.SPEED_UNIT_SYNC,
        )
        changeManager.receiveValue(
            WatchEntry(device, unitSettings.verticalSpeedUnit),
            ThemeSyncLambda(this),
            ChangeScope("UNITS", VERTICAL_SPEED_UNIT_KEY, AllScope),
            VerticalRenvaVex(this, device),
            SyncTaskTag.VERTICAL_SPEED_SYNC,
        )
        changeManager.receiveValue(
            WatchEntry(device, unitSettings.elevationUnit),
            SettingsLoader(this),
            ChangeScope("UNITS", ELEVATION_UNIT_KEY, AllScope),
            ElevationUnitLambda(this, device),
            SyncTaskTag.ELEVATION_UNIT_SYNC,
        )
        changeManager.receiveValue(
            WatchEntry(device, unitSettings.pressureUnit),
            SuspendCallWrapper(this),
            ChangeScope("UNITS", PRESSURE_UNIT_KEY, AllScope),
            PressureUnitSyncLambda(this, device),
            SyncTaskTag.PRESSURE_UNIT_SYNC,
        )
    }

    /**
     * These strings name each unit inside the "UNITS" group. Both syncUnitSetting and uploadUnits
     * use them, so changing one changes the key on both paths.
     */
    companion object {
        private const val DISTANCE_UNIT_KEY = "DISTANCE_UNIT"
        private const val ELEVATION_UNIT_KEY = "ELEVATION_UNIT"
        private const val HEIGHT_UNIT_KEY = "HEIGHT_UNIT"
        private const val SPEED_UNIT_KEY = "SPEED_UNIT"
        private const val WEIGHT_UNIT_KEY = "WEIGHT_UNIT"
        private const val TEMPERATURE_UNIT_KEY = "TEMPERATURE_UNIT"
        private const val VERTICAL_SPEED_UNIT_KEY = "VERTICAL_SPEED_UNIT"
        private const val PRESSURE_UNIT_KEY = "PRESSURE_UNIT"
    }
}
