/*
 * Stores, reads, observes and spreads the user's date format, time format and first-day-of-week
 * settings. A save writes a row for the current user through the settings repository, then asks
 * the sync manager to sync that row by its id. Each load reads the stored row and parses its
 * remote value; when no row exists it falls back to a default with timestamp 0.
 * updateFormatSettings and emitFormatEvents pass values to the change manager under the
 * TIME_AND_DATE group, in date, time, then first-day order, while refreshFormats rewrites each
 * stored row's outgoing value from its loaded form.
 */
package app.sync

import app.repository.UserAccountRepository
import app.device.DeviceSession
import app.extensions.toIntValue
import app.migration2.SyncManager
import app.parcel.DateFormatMapper
import app.parcel.FirstDayOfWeekMapper
import app.parcel.TimeFormatMapper
import app.parsing.parseLooseValue
import app.settings.TimeDateSettings
import app.sync4.AllScope
import app.sync4.ChangeScope
import app.sync4.WatchEntry
import app.userdata.SettingEntity
import app.zip.TimedValue
import changes.ChangeManager
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * scope is a dispatcher rather than a coroutine scope, and it is used only as the withContext
 * context in refreshFormats.
 */
class FormatSettingsManager(
    val scope: CoroutineDispatcher,
    val changeManager: ChangeManager,
    val settingsRepository: SettingRepository,
    val userAccountRepository: UserAccountRepository,
    val syncManager: SyncManager,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) {

    /**
     * The row keeps the caller's timestamp rather than the current time, and stores both the
     * integer form and the enum name.
     */
    suspend fun saveDateFormat(format: TimedValue<DateFormat>) {

        val setting = settingsRepository.insertSetting(
            userAccountRepository.getUserOid(), format.timeMillis,
            SettingKey.DATE_FORMAT, format.value.toIntValue(), format.value.name
        )

        // Must follow the insert, since syncing needs the id of the row that insertSetting
        // returns.
        syncManager.syncDocument(SyncCollectionName.SETTINGS, setting.id)
    }

    /**
     * Same shape as saveDateFormat, under the TIME_FORMAT key.
     */
    suspend fun saveTimeFormat(format: TimedValue<TimeFormat>) {
        val setting = settingsRepository.insertSetting(
            userAccountRepository.getUserOid(), format.timeMillis,
            SettingKey.TIME_FORMAT, format.value.toIntValue(), format.value.name
        )

        syncManager.syncDocument(SyncCollectionName.SETTINGS, setting.id)
    }

    /**
     * Unlike the other two saves, the integer stored here comes from remoteValue rather than
     * toIntValue.
     */
    suspend fun saveFirstDayOfWeek(format: TimedValue<FirstDayOfWeekFormat>) {
        val setting = settingsRepository.insertSetting(
            userAccountRepository.getUserOid(), format.timeMillis,
            SettingKey.FIRST_DAY_OF_WEEK, format.value.remoteValue, format.value.name
        )

        syncManager.syncDocument(SyncCollectionName.SETTINGS, setting.id)
    }

    /**
     * A setting that was never stored still produces a notification: it carries timestamp 0 and
     * the load's default, for example DD_MM_YY for the date.
     */
    suspend fun updateFormatSettings(source: String) {

        val dateFormat = loadDateFormat()
        changeManager.notifyWatches(
            source,
            "TIME_AND_DATE",
            "DATE_FORMAT",
            dateFormat,
            AllScope,
            FormatSettingMapper(this)::createWithLoadedTime
        )

        val timeFormat = loadTimeFormat()
        changeManager.notifyWatches(
            source,
            "TIME_AND_DATE",
            "TIME_FORMAT",
            timeFormat,
            AllScope,
            FormatSettingMapper(this)::createWithLoadedDate
        )

        val firstDayOfWeek = loadFirstDayOfWeek()
        // The first-day watch gets a task tag in place of a FormatSettingMapper function
        // reference.
        changeManager.notifyWatches(
            source,
            "TIME_AND_DATE",
            "FIRST_DAY_OF_WEEK",
            firstDayOfWeek,
            AllScope,
            SyncTaskTag.FIRST_DAY_OF_WEEK_SYNC
        )
    }

    /**
     * Each observer wraps the repository flow for its key and maps stored names back with the
     * enum's valueOf, which throws IllegalArgumentException for a name the enum lacks.
     */
    fun observeDateFormat() =
        SettingFlowMapper(
            selector = 3,
            flow = settingsRepository.observeSetting(SettingKey.DATE_FORMAT),
            mapStringToEnum = DateFormat::valueOf
        )

    fun observeFirstDayOfWeek() =
        SettingFlowMapper(
            selector = 4,
            flow = settingsRepository.observeSetting(SettingKey.FIRST_DAY_OF_WEEK),
            mapStringToEnum = FirstDayOfWeekFormat::valueOf
        )

    fun observeTimeFormat() =
        SettingFlowMapper(
            selector = 5,
            flow = settingsRepository.observeSetting(SettingKey.TIME_FORMAT),
            mapStringToEnum = TimeFormat::valueOf
        )

    /** The names the chrono list reads the observed formats by. */
    fun getTimeFormat() = observeTimeFormat()

    fun getDateFormat() = observeDateFormat()

    /**
     * The stored text goes through parseLooseValue and is then cast to Int?, so a non-null parse
     * result that is not an Int throws ClassCastException instead of falling back. With no row,
     * the result is TimedValue(0, DD_MM_YY).
     */
    suspend fun loadDateFormat(): TimedValue<DateFormat> {
        val timeDateFormatSetting = settingsRepository.getSettingValue(
            SettingKey.DATE_FORMAT
        )
        return if (timeDateFormatSetting != null) {
            val format = DateFormat.fromRemoteValue(
                timeDateFormatSetting.valueCouchDb.parseLooseValue() as Int?
            )
            TimedValue(timeDateFormatSetting.timestamp, format)
        } else {
            TimedValue(0, DateFormat.DD_MM_YY)
        }
    }

    /**
     * Same parse as loadDateFormat; with no row, the result is TimedValue(0, Monday).
     */
    suspend fun loadFirstDayOfWeek(): TimedValue<FirstDayOfWeekFormat> {
        val firstDayOfWeekSetting = settingsRepository.getSettingValue(
            SettingKey.FIRST_DAY_OF_WEEK
        )
        return if (firstDayOfWeekSetting != null) {
            val format = FirstDayOfWeekFormat.fromRemoteValue(
                firstDayOfWeekSetting.valueCouchDb.parseLooseValue() as Int?
            )
            TimedValue(firstDayOfWeekSetting.timestamp, format)
        } else {
            TimedValue(0, FirstDayOfWeekFormat.Monday)
        }
    }

    /**
     * Unlike loadTimeFormat, this reads the enum name in value rather than the remote value, and
     * gives null instead of a default when no row is stored.
     */
    suspend fun getTimeFormatOrNull(): TimeFormat? {
        val timeFormatSetting = settingsRepository.getSettingValue(
            SettingKey.TIME_FORMAT
        )

        return timeFormatSetting?.let { TimeFormat.valueOf(it.value) }
    }

    /**
     * With no row, the result is TimedValue(0, H24).
     */
    suspend fun loadTimeFormat(): TimedValue<TimeFormat> {
        val timeFormatSetting = settingsRepository.getSettingValue(
            SettingKey.TIME_FORMAT
        )

        return if (timeFormatSetting != null) {
            val format = TimeFormat.fromRemoteValue(
                timeFormatSetting.valueCouchDb.parseLooseValue() as Int?
            )
            TimedValue(timeFormatSetting.timestamp, format)
        } else {
            TimedValue(0, TimeFormat.H24)
        }
    }

    suspend fun handleSettingsChange(deviceSession: DeviceSession) {
        // If the read result is not a success, or its value is null, the method returns early and
        // no events are emitted.
        val securityConfig = (deviceSession.securityConfig.read() as Result<*>).getOrNull() as TimeDateSettings? ?: return

        emitFormatEvents(deviceSession, securityConfig)
    }

    /**
     * Loads run in the caller's context and only the repository write runs on the dispatcher. The
     * order is time, date, then first day. remoteValue.toString() turns the integer into its
     * decimal text. When a key has no row, updatedSetting passes null, because defaults are not
     * written back.
     */
    suspend fun refreshFormats() {
        val timeFormat = loadTimeFormat()
        withContext(scope) {
            settingsRepository.receiveSettingValue(
                updatedSetting(
                    SettingKey.TIME_FORMAT,
                    timeFormat.timeMillis,
                    timeFormat.value.remoteValue.toString()
                )
            )
        }

        val dateFormat = loadDateFormat()
        withContext(scope) {
            settingsRepository.receiveSettingValue(
                updatedSetting(
                    SettingKey.DATE_FORMAT,
                    dateFormat.timeMillis,
                    dateFormat.value.remoteValue.toString()
                )
            )
        }

        val firstDayOfWeek = loadFirstDayOfWeek()
        withContext(scope) {
            settingsRepository.receiveSettingValue(
                updatedSetting(
                    SettingKey.FIRST_DAY_OF_WEEK,
                    firstDayOfWeek.timeMillis,
                    firstDayOfWeek.value.remoteValue.toString()
                )
            )
        }
    }

    /**
     * The stored row of [key] with [remoteValue] (the remote value as text) as its value to send,
     * stamped [timestamp]; it keeps the row's id, revision and value name. Null when nothing is
     * stored for the key: a default is not written back.
     */
    private suspend fun updatedSetting(key: SettingKey, timestamp: Long, remoteValue: String): SettingEntity? =
        settingsRepository.getSettingValue(key)?.let {
            // The arguments are positional: remoteValue fills the slot after keyCouchDb, and
            // timestamp replaces the stored one. Reordering the constructor's String or Long
            // parameters would misplace values without any compile error.
            SettingEntity(it.id, it.rev, it.userId, it.keyCouchDb, remoteValue, it.key, it.value, it.group, timestamp, it.watchId)
        }

    /**
     * Each setting becomes one receiveValue call that bundles the session and a timed value, a job
     * object, a TIME_AND_DATE scope, a per-setting sync object bound to the session, and a mapper
     * or tag.
     */
    private suspend fun emitFormatEvents(
        deviceSession: DeviceSession,
        securitySettings: TimeDateSettings
    ) {
        // Emit DATE_FORMAT event
        val dateFormatTimestampedValue = securitySettings.dateFormat

        // The date event carries the later of the two format timestamps. For example, date at 500
        // and time at 800 sends the date value stamped 800; on a tie the date's own timestamp is
        // used.
        val maxTimestamp = if (securitySettings.timeFormat.timeMillis > dateFormatTimestampedValue.timeMillis)
            securitySettings.timeFormat.timeMillis else
            dateFormatTimestampedValue.timeMillis

        changeManager.receiveValue(
            WatchEntry(deviceSession, TimedValue(
                maxTimestamp,
                dateFormatTimestampedValue.value
            )),
            ProfileSyncLambda(this),
            ChangeScope("TIME_AND_DATE", "DATE_FORMAT", AllScope),
            DateFormatSync(this, deviceSession),
            FormatSettingMapper(this)::createWithLoadedTime
        )

        // Emit TIME_FORMAT event
        val timeFormatTimestampedValue = securitySettings.timeFormat

        // Mirror of the date case: the time event is stamped with the later of the time and date
        // timestamps.
        val maxTimestamp2 = if (securitySettings.dateFormat.timeMillis > timeFormatTimestampedValue.timeMillis)
            securitySettings.dateFormat.timeMillis else
            timeFormatTimestampedValue.timeMillis

        changeManager.receiveValue(
            WatchEntry(deviceSession, TimedValue(
                maxTimestamp2,
                timeFormatTimestampedValue.value
            )),
            SuspendJobRunner(this),
            ChangeScope("TIME_AND_DATE", "TIME_FORMAT", AllScope),
            TimeFormatSettingSync(this, deviceSession),
            FormatSettingMapper(this)::createWithLoadedDate
        )

        // Emit FIRST_DAY_OF_WEEK event
        val firstDayOfWeekTimestampedValue = securitySettings.firstDayOfWeek
        // The first-day value keeps its own timestamp and is not combined with the format
        // timestamps.
        changeManager.receiveValue(
            WatchEntry(deviceSession, firstDayOfWeekTimestampedValue),
            ReloadLambda(this),
            ChangeScope("TIME_AND_DATE", "FIRST_DAY_OF_WEEK", AllScope),
            FirstDayOfWeekUpdater(this, deviceSession),
            SyncTaskTag.FIRST_DAY_OF_WEEK_SYNC
        )
    }
}
