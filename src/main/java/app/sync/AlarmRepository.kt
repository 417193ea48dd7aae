/*
 * Keeps one alarm list per watch serial number in step between the local Room database, the watch
 * and the synced backend collection. getAlarmList is the common read: it loads the list row and
 * its alarms in one transaction and maps them to an AlarmList. App edits (saveAlarm, deleteAlarm,
 * restoreAlarms) rebuild the whole list and hand it to pushAlarmList, which passes it to
 * changeManager.applyValue with uploadAlarmList as the function that writes to the device. Alarms
 * read from a watch go through requestSync, which emits on alarmChanges; the collector started in
 * init converts them in updateAlarmListFromWatch and offers them to changeManager.receiveValue.
 * fetch pulls the server collection into the database, and syncAlarms and syncCollection build the
 * outgoing models.
 */
package app.sync

import android.content.Context
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.repository.UserAccountRepository
import app.alarm.AlarmEntity
import app.alarm.AlarmListInfoEntity
import app.sync5.SyncClient
import alarm2.AlarmLoader
import app.data.QueryCallable
import app.device.DeviceSession
import app.logging.TogLogger
import app.migration2.SyncManager
import app.mappers.toAlarmList
import app.mappers.copy
import app.alarm2.Alarm
import app.alarm2.AlarmList
import app.network.ErrorResult
import app.network.SuccessResult
import app.relation.AlarmListWithAlarms
import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.sync4.WatchEntry
import app.sync.entity.CollectionUpdateEntity
import app.viewmodel.coroutines.AlarmDataWatch
import app.zip.TimedValue
import changes.ChangeManager
import com.fenbetia.chronosnba.data.sync.webservice.model.AlarmListModel
import com.fenbetia.chronosnba.data.sync.webservice.model.ObtaRo
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import app.alarm2.Alarm.AlarmStatus
import com.fenbetia.chronosnba.presentation.model.AlarmRecurrenceDayOfWeek
import com.fenbetia.tissotble.models.AlarmDataWatch.AlarmRecurrence
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The scope parameter is a dispatcher, used only to run the alarmChanges collector. alarmDao
 * supplies the database, the nested alarmDao and watchDao, and loadAlarms, which fill the alarm
 * rows for a batch of lists.
 */
class AlarmRepository(
    private val context: Context,
    private val changeManager: ChangeManager,
    val alarmDao: AlarmLoader,
    private val userAccountRepository: UserAccountRepository,
    val syncManager: SyncManager,
    syncClient: SyncClient,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    documentRepository: CollectionSyncRepository,
    val scope: CoroutineDispatcher
) : DocumentCollectionSync(
    syncClient = syncClient,
    documentSyncRepository = documentRepository
), Fetchable {

    /**
     * Built with no replay and no extra buffer, so a pair emitted while nothing collects is
     * dropped, and emit waits for the collector started in init.
     */
    val alarmChanges = MutableSharedFlow<Pair<DeviceSession, TimedValue<List<AlarmDataWatch>>>>()

    init {

        // The scope built here is not stored, so nothing in this class cancels the collector. It
        // handles one pair at a time, so watch reads are applied in the order they were emitted.
        CoroutineScope(scope).launch {
            alarmChanges.collect { (device, watchAlarms) ->
                updateAlarmListFromWatch(device, watchAlarms)
            }
        }
    }

    suspend fun checkAlarms(serialNumber: String) {
        TogLogger.logDebug(TogPrivacy.N, "AlarmRepository check $serialNumber")

        // Offers the stored list, stamped with its own timestamp, for this one watch;
        // uploadAlarmList is passed as the function that writes a list to a device.
        val alarmList = getAlarmList(serialNumber)
        changeManager.notifyWatches(
            serialNumber,
            SyncCollectionName.ALARMS.value,
            "ALARM",
            TimedValue(alarmList.timestamp, alarmList),
            SingleScope(serialNumber),
            ::uploadAlarmList,
        )

    }

    /**
     * A success with a null body gives Result.success(false). Otherwise each list model is stored
     * in turn, and a model that throws is logged and skipped while the rest are still stored, so
     * the result is success(true) even if some failed. ErrorResult becomes a failure carrying its
     * message.
     */
    override suspend fun fetch(): Result<Boolean> {
        val userId = userAccountRepository.getUserOid()
        return when (val listResult = syncClient.syncCollection<com.fenbetia.chronosnba.data.sync.webservice.model.AlarmListModel>(SyncCollectionName.ALARMS, userId)) {
            is SuccessResult -> {
                val list = listResult.value
                if (list != null) {
                    list.mapNotNull {
                        try {
                            val listEntity = AlarmListInfoEntity(
                                it.id,
                                it.userId,
                                it.timestampInSecond.toLong(),
                                it.watchId,
                            )
                            // The info row and the alarms commit in two transactions nested in
                            // an outer one, so a failure while building or inserting the alarms
                            // leaves neither stored.
                            val database = alarmDao.database
                            // Fails fast if called inside a suspending Room transaction, where
                            // blocking transaction calls on this thread are not allowed.
                            database.assertNotSuspendingTransaction()
                            database.beginTransaction()
                            try {
                            database.beginTransaction()
                            try {
                                alarmDao.alarmDao.B(listEntity)
                                database.setTransactionSuccessful()
                            } finally {
                                database.endTransaction()
                            }
                            // Each alarm is converted with the list's watchId, so the alarm rows
                            // carry the same key that getAlarmList and syncAlarms later group them
                            // by.
                            val alarmArray = it.alarms.map { obtaRo ->
                                obtaRo.toAlarmEntity(it.watchId)
                            }.toTypedArray()
                            database.assertNotSuspendingTransaction()
                            database.beginTransaction()
                            try {
                                alarmDao.watchDao.D(alarmArray)
                                database.setTransactionSuccessful()
                            } finally {
                                database.endTransaction()
                            }
                            database.setTransactionSuccessful()
                            } finally {
                                database.endTransaction()
                            }
                            // Unit counts as a kept element for mapNotNull; a caught error returns
                            // null instead. The mapped list itself is not used.
                            Unit
                        } catch (e: Throwable) {
                            TogLogger.logError(TogPrivacy.N, "Exception while converting $it", e)
                            null
                        }
                    }
                    Result.success(true)
                } else {
                    Result.success(false)
                }
            }
            is ErrorResult -> {
                TogLogger.logError(
                    TogPrivacy.P,
                    "message = ${listResult.message}; code = ${listResult.code}",
                    listResult.cause
                )
                Result.failure(Exception(listResult.message))
            }
            else -> Result.failure(Exception("Unexpected response $listResult"))
        }
    }

    /**
     * Rebuilds the stored list of this watch from what the watch reported and offers it to
     * changeManager, giving new ids to alarms created on the watch. It runs on the alarmChanges
     * collector.
     */
    suspend fun updateAlarmListFromWatch(
        device: DeviceSession,
        watchAlarms: TimedValue<List<AlarmDataWatch>>
    ) {
        val serialNumber = device.serialNumber
        val alarmList = this.getAlarmList(serialNumber)
        val scope = ChangeScope(
            SyncCollectionName.ALARMS.value,
            "ALARM",
            SingleScope(serialNumber)
        )
        val updater = SerialSettingUpdater(this, device)
        val finalizer = alarmListUpdater(alarmList)
        val errorUpdater = ::uploadAlarmList
        val defName = context.getString(R.string.AlarmListScreen_Title_DefaultName)
        var isNewAdded = false

        // Seeded with the stored ids, so an id handed out in getId avoids both stored alarms and
        // ids already given out in this same pass. Example: stored ids {1, 2, 4} and two watch
        // alarms with id 0 get 3, then 5.
        val ids = alarmList.alarmList.map { it.id }.toMutableSet()
        // Alarms created on the watch come with id 0 and get the next free id
        fun getId(watch: AlarmDataWatch): Int? {
            return if (watch.alarmId == 0) {
                val new = nextAlarmId(ids)
                ids.add(new)
                isNewAdded = true
                new
            } else {
                null
            }
        }

        // The watch sends no names. A known id takes the stored alarm's name, and a new or unknown
        // id gets the default title string.
        fun getName(watch: AlarmDataWatch): String {
            return if (watch.alarmId != 0) {
                val matchingAlarm = alarmList.alarmList.firstOrNull { it.id == watch.alarmId }
                val name = matchingAlarm?.name ?: defName
                name
            } else {
                defName
            }
        }

        // Sums the day values of every day the watch flags, with EVERYDAY adding all seven days
        // and WEEKDAYS adding Monday to Friday even when no day flag is set. uploadAlarmList reads
        // days back with bitwise and, so this sum round-trips only while each day value is a
        // distinct single bit.
        fun getRecurrence(watch: AlarmDataWatch): Int =
            (if (watch.repeatSunday || watch.recurrence == AlarmRecurrence.EVERYDAY) AlarmRecurrenceDayOfWeek.SUNDAY.recurrenceValue else 0) +
                    (if (watch.repeatSaturday || watch.recurrence == AlarmRecurrence.EVERYDAY) AlarmRecurrenceDayOfWeek.SATURDAY.recurrenceValue else 0) +
                    (if (watch.repeatFriday || watch.recurrence == AlarmRecurrence.EVERYDAY || watch.recurrence == AlarmRecurrence.WEEKDAYS) AlarmRecurrenceDayOfWeek.FRIDAY.recurrenceValue else 0) +
                    (if (watch.repeatThursday || watch.recurrence == AlarmRecurrence.EVERYDAY || watch.recurrence == AlarmRecurrence.WEEKDAYS) AlarmRecurrenceDayOfWeek.THURSDAY.recurrenceValue else 0) +
                    (if (watch.repeatWednesday || watch.recurrence == AlarmRecurrence.EVERYDAY || watch.recurrence == AlarmRecurrence.WEEKDAYS) AlarmRecurrenceDayOfWeek.WEDNESDAY.recurrenceValue else 0) +
                    (if (watch.repeatTuesday || watch.recurrence == AlarmRecurrence.EVERYDAY || watch.recurrence == AlarmRecurrence.WEEKDAYS) AlarmRecurrenceDayOfWeek.TUESDAY.recurrenceValue else 0) +
                    (if (watch.repeatMonday || watch.recurrence == AlarmRecurrence.EVERYDAY || watch.recurrence == AlarmRecurrence.WEEKDAYS) AlarmRecurrenceDayOfWeek.MONDAY.recurrenceValue else 0)

        // Maps enabled to 1 and disabled to 0; elsewhere status.value != 0 is read as enabled.
        fun getStatus(watch: AlarmDataWatch): AlarmStatus =
            AlarmStatus.fromValue(if (watch.enabled) 1 else 0)

        // The watch list replaces the stored one entirely, in the watch's order: a stored alarm
        // the watch did not report is dropped. Hour, minute and date are taken as the watch sends
        // them.
        val newList = watchAlarms.value.map {
            Alarm(
                getId(it) ?: it.alarmId,
                getName(it),
                it.hour,
                it.minute,
                getStatus(it),
                getRecurrence(it),
                it.year,
                it.month,
                it.day,
            )
        }

        // Keeps the stored list id, so the same row and document are updated. The timestamp is the
        // time of the watch read, not the current time.
        val result = AlarmList(
            id = alarmList.id,
            userId = userAccountRepository.getUserOid(),
            alarmList = newList,
            timestamp = watchAlarms.timeMillis,
            watchSerialNumber = serialNumber
        )
        val timestampedResult = TimedValue(watchAlarms.timeMillis, result)
        // The watch value goes to receiveValue first. Only when that returns true and getId
        // assigned at least one new id is the same value also passed to applyValue, the call
        // pushAlarmList uses, so the new ids take the outgoing path too.
        if (changeManager.receiveValue(
                WatchEntry(device, timestampedResult),
                finalizer,
                scope,
                updater,
                errorUpdater,
            ) && isNewAdded
        ) {
            changeManager.applyValue(
                timestampedResult,
                scope,
                updater,
                errorUpdater
            )
        }
    }

    // Smallest free id starting at 1; ids above 255 are rejected
    private fun nextAlarmId(otherIds: Set<Int>): Int {
        // Walks up from 1 to the first id not in the set. Examples: {} gives 1 and {1, 2, 3} gives
        // 4. When 1..255 are all taken, result reaches 256 and check throws IllegalStateException.
        var result = 1
        while(true) {
            if (result in otherIds) {
                result++
            } else {
                break
            }
        }
        check(result <= 255) { "New Alarm Id is out of range $result" }
        return result
    }


    /** Logs the alarms added, changed and deleted on [watchSerialNumber] (the list read from it against the stored one). */
    suspend fun notifyAlarmDiffs(existing: List<Alarm>, watchSerialNumber: String?, newList: List<Alarm>) =
        updateChanges(existing, watchSerialNumber ?: "", newList)

    /**
     * Matches alarms by id only. An alarm counts as changed when the same id exists in both lists
     * and its other fields differ, compared as copies with id 0. Example: existing [1: 7:00], new
     * [1: 7:30, 3] gives added [3], changed [1] and deleted [].
     */
    private suspend fun updateChanges(
        existing: List<Alarm>,
        scope: String,
        newList: List<Alarm>
    ) {
        val added = newList.filter { new -> existing.none { it.id == new.id } }
        val changed = newList.filter { new ->
            val newData = new.copy(id = 0)
            existing.any { it.id == new.id && newData != it.copy(id = 0) }
        }
        val deleted = existing.filter { old -> newList.none { it.id == old.id } }
        if (added.isNotEmpty()) trackAlarmChanges(
            added,
            "alarm_created",
            scope,
            false
        )
        if (changed.isNotEmpty()) trackAlarmChanges(
            changed,
            "alarm_updated",
            scope,
            false
        )
        if (deleted.isNotEmpty()) trackAlarmChanges(
            deleted,
            "alarm_deleted",
            scope,
            true
        )
    }

    /**
     * Sends one analytics event per alarm, labelling its repeat days. Days 0 to 6 are read as
     * Monday to Sunday. The checks run in order: every day, then weekdays, then only days 5 and 6
     * as weekend; otherwise the label lists "once" and/or each set day, e.g. Monday and Wednesday
     * give "monday, wednesday".
     */
    private suspend fun trackAlarmChanges(
        alarms: List<Alarm>,
        eventName: String,
        watchSerialNumber: String,
        isDeletion: Boolean
    ) {
        alarms.forEach { alarm ->
            val repeatText = when {
                alarm.isEveryDay() -> "all_days"
                alarm.isWeekdays() -> "weekdays"
                !alarm.isDaySet(0) && !alarm.isDaySet(1) && !alarm.isDaySet(2) &&
                        !alarm.isDaySet(3) && !alarm.isDaySet(4) &&
                        alarm.isDaySet(5) && alarm.isDaySet(6) -> "weekend"

                else -> mutableListOf<String>().apply {
                    if (alarm.hasNoRecurrence()) add("once")
                    if (alarm.isDaySet(0)) add("monday")
                    if (alarm.isDaySet(1)) add("tuesday")
                    if (alarm.isDaySet(2)) add("wednesday")
                    if (alarm.isDaySet(3)) add("thursday")
                    if (alarm.isDaySet(4)) add("friday")
                    if (alarm.isDaySet(5)) add("saturday")
                    if (alarm.isDaySet(6)) add("sunday")
                }.let { repeatList -> if (repeatList.isNotEmpty()) repeatList.joinToString(", ") else null }
            }

            // If the fallback list ended up empty, repeatText is null and no event is sent for
            // that alarm. Deletions carry no parameters.
            repeatText?.let { repeat ->
                val eventParams = if (!isDeletion) mapOf(
                    "repeat" to repeat,
                    "status" to (alarm.status.value != 0)
                ) else emptyMap()
                firebaseAnalyticsRepository.logWatchEventByHash(eventName, watchSerialNumber, eventParams)
            }
        }
    }

    suspend fun requestSync(device: DeviceSession) {
        // Reads the alarm records from the device itself. A failed read or a null value emits
        // nothing, so no update follows.
        val result = device.getAlarmConfig().fetchRecords() as Result<TimedValue<List<AlarmDataWatch>>>
        val watchAlarms = result.getOrNull()
        if (watchAlarms != null) {
            TogLogger.logDebug(TogPrivacy.N, "AlarmRepository - requestSync")
            // Hands the read to the collector started in init, which runs
            // updateAlarmListFromWatch.
            alarmChanges.emit(device to watchAlarms)
        }

    }

    /**
     * A null serial binds SQL NULL, and "watchSerialNumber = NULL" matches no row, so entity is
     * null and toAlarmList gets null with the given serial.
     */
    suspend fun getAlarmList(watchSerialNumber: String?): AlarmList {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM AlarmListInfo WHERE watchSerialNumber=?", 1)
        if (watchSerialNumber == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, watchSerialNumber)
        }
        val database = alarmDao.database
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        val entity: AlarmListWithAlarms? = try {
            val cursor = query(database, query, true)
            try {
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val revIndex = getColumnIndexOrThrow(cursor, "rev")
                val userIdIndex = getColumnIndexOrThrow(cursor, "userId")
                val timestampIndex = getColumnIndexOrThrow(cursor, "timestamp")
                val serialNumberIndex = getColumnIndexOrThrow(cursor, "watchSerialNumber")
                // Alarms of each list, keyed by the watch serial number
                val alarmsBySerial = ArrayMap<String?, ArrayList<AlarmEntity>?>()
                // First pass only collects the serial numbers, so loadAlarms gets every key in one
                // call. The cursor is then rewound before the rows are read.
                while (cursor.moveToNext()) {
                    val key = cursor.getString(serialNumberIndex)
                    if (alarmsBySerial.getOrDefault(key, null) == null) {
                        alarmsBySerial[key] = ArrayList()
                    }
                }
                cursor.moveToPosition(-1)
                alarmDao.loadAlarms(alarmsBySerial)
                var found: AlarmListWithAlarms? = null
                // Only the first matching row is used; any further list rows with the same serial
                // are ignored.
                if (cursor.moveToFirst()) {
                    val info = AlarmListInfoEntity(
                        url.parts.UuidConverter.stringToUuid(if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)),
                        if (cursor.isNull(revIndex)) null else cursor.getString(revIndex),
                        cursor.getInt(userIdIndex),
                        cursor.getLong(timestampIndex),
                        if (cursor.isNull(serialNumberIndex)) null else cursor.getString(serialNumberIndex)
                    )
                    // A list with no alarm rows gets an empty list rather than null.
                    val alarms = alarmsBySerial.getOrDefault(cursor.getString(serialNumberIndex), null) ?: ArrayList()
                    found = AlarmListWithAlarms(info, alarms)
                }
                database.setTransactionSuccessful()
                found
            } finally {
                cursor.close()
                query.release()
            }
        } finally {
            database.endTransaction()
        }
        return entity.toAlarmList(watchSerialNumber, userAccountRepository.getUserOid())
    }

    /**
     * Room runs the query again, inside a transaction, whenever the Alarm or AlarmListInfo table
     * changes, and each result is mapped to an AlarmList for this serial. The serial is bound
     * once, when the flow is built.
     */
    fun observeAlarms(watchSerialNumber: String): Flow<AlarmList> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM AlarmListInfo WHERE watchSerialNumber=?", 1)
        query.bindString(1, watchSerialNumber)
        val tables = arrayOf("Alarm", "AlarmListInfo")
        val callable = QueryCallable(1, alarmDao, query)
        return CoroutinesRoom.createFlow(alarmDao.database, true, tables, callable)
            .map { (it as app.activity.ActivityWayPoints?)?.withAlarms().toAlarmList(watchSerialNumber, userAccountRepository.getUserOid()) }
    }

    /** Sends [update], the whole alarm list of watch [sn], to the watch and the backend (see pushAlarmList). */
    suspend fun sendAlarms(update: TimedValue<List<Alarm>>, sn: String) = pushAlarmList(update, sn)

    /**
     * Keeps the stored list id and the current user, and replaces the alarms wholesale with
     * tseData.value. The AlarmList keeps tseData's timestamp, while the value given to applyValue
     * is stamped with the current time.
     */
    suspend fun pushAlarmList(tseData: TimedValue<List<Alarm>>, sn: String) {
        val result = getAlarmList(sn).run {
            AlarmList(
                id = this.id,
                userId = userAccountRepository.getUserOid(),
                alarmList = tseData.value,
                timestamp = tseData.timeMillis,
                watchSerialNumber = sn

            )
        }
        val scope = ChangeScope(
            SyncCollectionName.ALARMS.value,
            "ALARM",
            SingleScope(sn))

        changeManager.applyValue(
            TimedValue(
                System.currentTimeMillis(),
                result
            ),
            scope,
            obtaRoUpdate(this, sn),
            ::uploadAlarmList
        )
    }

    /**
     * With replace, any alarm with the same id is removed and the new one is appended, so an
     * edited alarm moves to the end; an id that was not stored is simply added. Without replace,
     * the alarm gets the next free id, and nextAlarmId throws before anything is pushed when no id
     * up to 255 is left.
     */
    suspend fun saveAlarm(replace: Boolean, sn: String, alarm: Alarm) {
        val alarms = getAlarmList(sn).alarmList.toMutableList()
        val ids = alarms.map { it.id }.toSet()
        val new = alarm.copy()
        if (replace) {
            alarms.removeIf { it.id == new.id }
        } else {
            new.id = nextAlarmId(ids)
        }
        alarms.add(new)
        pushAlarmList(TimedValue(System.currentTimeMillis(), alarms), sn)
    }

    /**
     * Pushes the stored list again with its stored timestamp, so the watch and backend receive
     * what the database holds.
     */
    suspend fun restoreAlarms(sn: String) {
        val result = getAlarmList(sn)
        TogLogger.logDebug(TogPrivacy.N, "setRestorationDataFromApp ${result}, ${result.alarmList}")

        val list = getAlarmList(sn).run {
            alarmList
        }
        pushAlarmList(TimedValue(result.timestamp, list), sn)
    }

    /**
     * Removes every alarm with this id. An unknown id pushes the same list again with a new
     * timestamp.
     */
    suspend fun deleteAlarm(sn: String, alarm: Alarm) {
        val alarmList = getAlarmList(sn).alarmList
        val list = alarmList.filter { it.id != alarm.id }
        val result = TimedValue(System.currentTimeMillis(), list)
        pushAlarmList(result, sn)
    }

    /**
     * Converts the list to the device format and uploads it. On success it returns the input
     * unchanged; a failure passes through as the result.
     */
    private suspend fun uploadAlarmList(
        device: DeviceSession,
        watchAlarms: TimedValue<AlarmList>
    ): Result<TimedValue<AlarmList>> {
        val watchList = watchAlarms.value.alarmList.map { alarm ->
            // 2 = every day, 1 = weekdays, 0 = once, 3 = custom days
            val recurrence = AlarmRecurrence.fromValue(
                if (alarm.isEveryDay()) 2 else if (alarm.isWeekdays()) 1 else if (alarm.hasNoRecurrence()) 0 else 3
            )
            // Example: a Monday and Wednesday alarm is neither every day nor weekdays and has days
            // set, so it goes as custom (3) with only the Monday and Wednesday flags true.
            AlarmDataWatch(
                alarm.id,
                alarm.hour,
                alarm.minute,
                recurrence,
                alarm.status.value != 0,
                (alarm.recurrence and AlarmRecurrenceDayOfWeek.SUNDAY.recurrenceValue) != 0,
                (alarm.recurrence and AlarmRecurrenceDayOfWeek.SATURDAY.recurrenceValue) != 0,
                (alarm.recurrence and AlarmRecurrenceDayOfWeek.FRIDAY.recurrenceValue) != 0,
                (alarm.recurrence and AlarmRecurrenceDayOfWeek.THURSDAY.recurrenceValue) != 0,
                (alarm.recurrence and AlarmRecurrenceDayOfWeek.WEDNESDAY.recurrenceValue) != 0,
                (alarm.recurrence and AlarmRecurrenceDayOfWeek.TUESDAY.recurrenceValue) != 0,
                (alarm.recurrence and AlarmRecurrenceDayOfWeek.MONDAY.recurrenceValue) != 0,
                alarm.year,
                alarm.month,
                alarm.day
            )
        }
        return (device.getAlarmConfig().uploadRecords(TimedValue(watchAlarms.timeMillis, watchList)) as Result<*>)
            .map { watchAlarms }
    }

    /**
     * Loads the whole list for the watch and returns null when no alarm has this id.
     */
    suspend fun getAlarmById(watchSerialNumber: String, id: Int): Alarm? {
        return getAlarmList(watchSerialNumber).alarmList.firstOrNull { it.id == id }
    }

    @JvmName("syncCollection")
    suspend fun syncCollection(device: CollectionUpdateEntity): Result<Any?> {
        TogLogger.logInfo(TogPrivacy.P, "syncCollection $device")
        val result = userAccountRepository.getUserOid()
        return handleUpdateResponse(device, syncAlarms(), result)

    }

    /**
     * Reads every list row with all its alarms, using the same two-pass grouping as getAlarmList,
     * and turns each into one outgoing AlarmListModel. A null alarm name goes out as an empty
     * string.
     */
    suspend fun syncAlarms(): List<AlarmListModel> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT `AlarmListInfo`.`id` AS `id`, `AlarmListInfo`.`rev` AS `rev`, `AlarmListInfo`.`userId` AS `userId`, `AlarmListInfo`.`timestamp` AS `timestamp`, `AlarmListInfo`.`watchSerialNumber` AS `watchSerialNumber` FROM AlarmListInfo",
            0
        )
        val database = alarmDao.database
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        val list = try {
            val cursor = query(database, query, true)
            try {
                // Alarms of each list, keyed by the watch serial number
                val alarmsBySerial = ArrayMap<String?, ArrayList<AlarmEntity>?>()
                while (cursor.moveToNext()) {
                    // Columns are read by position, so 0 to 4 must stay in the SELECT order: id,
                    // rev, userId, timestamp, watchSerialNumber.
                    val key = cursor.getString(4)
                    if (alarmsBySerial.getOrDefault(key, null) == null) {
                        alarmsBySerial[key] = ArrayList()
                    }
                }
                cursor.moveToPosition(-1)
                alarmDao.loadAlarms(alarmsBySerial)
                // Unlike getAlarmList, every row is kept here, one entry per list row.
                val entities = ArrayList<AlarmListWithAlarms>(cursor.count)
                while (cursor.moveToNext()) {
                    val info = AlarmListInfoEntity(
                        url.parts.UuidConverter.stringToUuid(if (cursor.isNull(0)) null else cursor.getString(0)),
                        if (cursor.isNull(1)) null else cursor.getString(1),
                        cursor.getInt(2),
                        cursor.getLong(3),
                        if (cursor.isNull(4)) null else cursor.getString(4)
                    )
                    val alarms = alarmsBySerial.getOrDefault(cursor.getString(4), null) ?: ArrayList()
                    entities.add(AlarmListWithAlarms(info, alarms))
                }
                database.setTransactionSuccessful()
                entities
            } finally {
                cursor.close()
                query.release()
            }
        } finally {
            database.endTransaction()
        }
        return list.map { listWithAlarms ->
            val alarmSyncs = listWithAlarms.alarms.map { alarm ->
                // The synced month is one higher than the stored one
                ObtaRo(
                    alarm.name.orEmpty(),
                    alarm.id,
                    alarm.recurrence,
                    alarm.status,
                    alarm.minute,
                    alarm.hour,
                    alarm.year,
                    alarm.month + 1,
                    alarm.day
                )
            }
            val info = listWithAlarms.alarmListInfoEntity
            AlarmListModel(info.id, info.userId, alarmSyncs, info.timestamp, info.watchSerialNumber)
        }
    }


}
