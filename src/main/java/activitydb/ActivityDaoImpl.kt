/*
 * Implements ActivityDao on a Room database. Each read builds a RoomSQLiteQuery, binds activity
 * ids as UUID strings and hands the query, with a numeric kind, to ActivityQueryCallable. One-shot
 * suspend reads run it through CoroutinesRoom.execute; observed reads use
 * CoroutinesRoom.createFlow, which re-runs the query whenever a listed table changes. Writes go
 * through the insert and update adapters, the reusable ActivityQuery statements, ActivityWriteTask
 * or ActivityIdsTask, each of which is also given this DAO instance. The three load*Points methods
 * fill per-activity point lists from one IN query per batch of at most 999 keys.
 */
package activitydb

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.query as runQuery
import app.activity.ActivityWithWayPointsRelation
import app.activity2.ActivityEntity
import app.activity2.HrmPointEntity
import app.activity2.SpeedPointEntity
import app.activity2.WayPointEntity
import converters.DateTimeConverter
import converters.WatchTypeConverter
import kotlinx.coroutines.flow.Flow
import url.parts.UuidConverter
import java.util.UUID
import org.joda.time.DateTime

/**
 * Every query, flow, transaction and statement below runs on this one database, and the adapters
 * and shared statements built in the field initializers are bound to it at construction.
 */
class ActivityDaoImpl(
    @JvmField val database: RoomDatabase
) : ActivityDao {
    @JvmField val wayPointsConverter: UuidConverter = UuidConverter()

    /**
     * Refers to the same UuidConverter object as wayPointsConverter; no second converter is
     * created.
     */
    @JvmField val uuidConverter: UuidConverter = wayPointsConverter

    @JvmField val instantConverter: WatchTypeConverter = WatchTypeConverter()

    /**
     * Turns stored timestamp text into DateTime in the load*Points readers, and formats the new
     * lastAccessDate in setOpenedAt.
     */
    @JvmField val dateTimeConverter: DateTimeConverter = DateTimeConverter()

    /**
     * Another name for the dateTimeConverter object.
     */
    @JvmField val converter: DateTimeConverter = dateTimeConverter

    // Insert adapters; the kind picks the table (ActivityInsertAdapter.createQuery).
    @JvmField val insertAdapter: ActivityInsertAdapter = ActivityInsertAdapter(this, database, 0)

    /**
     * insertPoints uses kinds 1, 2 and 3 for way, heart-rate and speed points, in that order,
     * inside one transaction.
     */
    @JvmField val wayPointInsertAdapter: ActivityInsertAdapter = ActivityInsertAdapter(this, database, 1)

    @JvmField val hrmInsertAdapter: ActivityInsertAdapter = ActivityInsertAdapter(this, database, 2)

    @JvmField val speedInsertAdapter: ActivityInsertAdapter = ActivityInsertAdapter(this, database, 3)

    @JvmField val locationDevInsertAdapter: ActivityInsertAdapter = ActivityInsertAdapter(this, database, 4)

    // Delete and update adapters (ActivityUpdateAdapter.createQuery): 1 deletes an activity, 3
    // updates one. clearAdapter is the single-activity update ActivityWriteTask uses.
    @JvmField val deleteAdapter: ActivityUpdateAdapter = ActivityUpdateAdapter(this, database, 1)

    @JvmField val updateAdapter: ActivityUpdateAdapter = ActivityUpdateAdapter(this, database, 3)

    @JvmField val clearAdapter: ActivityUpdateAdapter = updateAdapter

    // Shared statements (ActivityQuery.createQuery): delete one, delete all, update lastAccessDate.
    @JvmField val deleteQuery: ActivityQuery = ActivityQuery(database, 0)

    @JvmField val deleteAllQuery: ActivityQuery = ActivityQuery(database, 1)

    /**
     * setOpenedAt binds the formatted date at index 1 and the activity id at index 2, so the SQL
     * for kind 2 must take its parameters in that order.
     */
    @JvmField val updateDateQuery: ActivityQuery = ActivityQuery(database, 2)

    /**
     * Adds the heart-rate points of every activity id in [map] to its list.
     * Key sets larger than 999 are loaded in batches of 999.
     */
    fun loadHrmPoints(map: ArrayMap<String, ArrayList<HrmPointEntity>>) {
        val keySet = map.keys
        // An empty map returns before any SQL is built, so no query runs with an empty IN list.
        if (keySet.isEmpty()) {
            return
        }
        // Above 999 keys the map is copied into batches of at most 999, and each batch goes back
        // through this method. For example, 2500 keys give calls with 999, 999 and 502 keys, and
        // each call takes the single-query path below. The batch maps hold the caller's own list
        // objects, so points added through a batch land in the caller's lists.
        if (map.size > 999) {
            var batch = ArrayMap<String, ArrayList<HrmPointEntity>>(999)
            val total = map.size
            var index = 0
            var batchSize = 0
            while (index < total) {
                batch.put(map.keyAt(index), map.valueAt(index))
                index++
                batchSize++
                if (batchSize == 999) {
                    loadHrmPoints(batch)
                    batch = ArrayMap(999)
                    batchSize = 0
                }
            }
            // Flushes the remainder after the last full batch. When the total is an exact multiple
            // of 999, batchSize is 0 here and no extra call runs.
            if (batchSize > 0) {
                loadHrmPoints(batch)
            }
            // Returning here keeps the full, oversized map from ever reaching the single-query
            // path.
            return
        }
        // Reached only with at most 999 keys. The key count goes to RoomSQLiteQuery.c below as the number of
        // bound arguments, one per key, which stays within SQLite's long-standing default limit of
        // 999 host parameters.
        val builder = StringBuilder("SELECT `activityId`,`timestamp`,`hrmValue` FROM `HrmPoints` WHERE `activityId` IN (")
        val size = keySet.size
        // Adds one comma-separated question mark per key, so three keys give IN (?,?,?).
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0)
        // SQLite parameters are 1-based, so binding starts at 1 and follows the key iteration
        // order.
        var argIndex = 1
        for (key in keySet) {
            // A null key is bound as SQL NULL; `activityId IN (NULL)` never matches, so such a key
            // gets no points.
            if (key == null) {
                query.bindNull(argIndex)
            } else {
                query.bindString(argIndex, key)
            }
            argIndex++
        }
        val cursor: Cursor = runQuery(database, query, false)
        try {
            // The activityId column is looked up by name only to find the map key. The entity
            // fields are then read at fixed positions 0, 1 and 2, which match the SELECT order. A
            // missing column returns early with the lists unchanged, and the finally still closes
            // the cursor.
            val keyIndex = getColumnIndex(cursor, "activityId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // Rows whose activityId is not a key of map are skipped. The lookup uses the raw
                // column string, so the keys must be in the same text form the column stores.
                val points = map[cursor.getString(keyIndex)]
                if (points != null) {
                    val activityId = UuidConverter.toUuid(if (cursor.isNull(0)) null else cursor.getString(0))
                    // If the converter yields null, the load stops with IllegalStateException.
                    // Points already added from earlier rows stay in their lists, and the finally
                    // still closes the cursor.
                    val timestamp: org.joda.time.DateTime = dateTimeConverter.toDateTime(if (cursor.isNull(1)) null else cursor.getString(1))
                        ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                    val value = cursor.getInt(2)
                    points.add(HrmPointEntity(value, activityId, timestamp))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Adds the speed points of every activity id in [map] to its list.
     * Key sets larger than 999 are loaded in batches of 999.
     */
    fun loadSpeedPoints(map: ArrayMap<String, ArrayList<SpeedPointEntity>>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // Batching works as in loadHrmPoints; for example, 1000 keys give one call with 999 keys
        // and one with 1.
        if (map.size > 999) {
            var batch = ArrayMap<String, ArrayList<SpeedPointEntity>>(999)
            val total = map.size
            var index = 0
            var batchSize = 0
            while (index < total) {
                batch.put(map.keyAt(index), map.valueAt(index))
                index++
                batchSize++
                if (batchSize == 999) {
                    loadSpeedPoints(batch)
                    batch = ArrayMap(999)
                    batchSize = 0
                }
            }
            if (batchSize > 0) {
                loadSpeedPoints(batch)
            }
            return
        }
        val builder = StringBuilder("SELECT `activityId`,`timestamp`,`speedValue` FROM `SpeedPoints` WHERE `activityId` IN (")
        val size = keySet.size
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0)
        var argIndex = 1
        for (key in keySet) {
            if (key == null) {
                query.bindNull(argIndex)
            } else {
                query.bindString(argIndex, key)
            }
            argIndex++
        }
        val cursor: Cursor = runQuery(database, query, false)
        try {
            val keyIndex = getColumnIndex(cursor, "activityId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val points = map[cursor.getString(keyIndex)]
                if (points != null) {
                    val activityId = UuidConverter.toUuid(if (cursor.isNull(0)) null else cursor.getString(0))
                    val timestamp: org.joda.time.DateTime = dateTimeConverter.toDateTime(if (cursor.isNull(1)) null else cursor.getString(1))
                        ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                    // speedValue is read as a float, unlike the integer hrmValue.
                    val value = cursor.getFloat(2)
                    points.add(SpeedPointEntity(value, activityId, timestamp))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Adds the way points of every activity id in [map] to its list.
     * Key sets larger than 999 are loaded in batches of 999.
     */
    fun loadWayPoints(map: ArrayMap<String, ArrayList<WayPointEntity>>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // Batching works as in the other two loaders, and the batches share the caller's list
        // objects.
        if (map.size > 999) {
            var batch = ArrayMap<String, ArrayList<WayPointEntity>>(999)
            val total = map.size
            var index = 0
            var batchSize = 0
            while (index < total) {
                batch.put(map.keyAt(index), map.valueAt(index))
                index++
                batchSize++
                if (batchSize == 999) {
                    loadWayPoints(batch)
                    batch = ArrayMap(999)
                    batchSize = 0
                }
            }
            if (batchSize > 0) {
                loadWayPoints(batch)
            }
            return
        }
        val builder = StringBuilder("SELECT `activityId`,`timestamp`,`latitude`,`longitude`,`altitude` FROM `WayPoints` WHERE `activityId` IN (")
        val size = keySet.size
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0)
        var argIndex = 1
        for (key in keySet) {
            if (key == null) {
                query.bindNull(argIndex)
            } else {
                query.bindString(argIndex, key)
            }
            argIndex++
        }
        val cursor: Cursor = runQuery(database, query, false)
        try {
            val keyIndex = getColumnIndex(cursor, "activityId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val points = map[cursor.getString(keyIndex)]
                if (points != null) {
                    val activityId = UuidConverter.toUuid(if (cursor.isNull(0)) null else cursor.getString(0))
                    val timestamp: org.joda.time.DateTime = dateTimeConverter.toDateTime(if (cursor.isNull(1)) null else cursor.getString(1))
                        ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                    // Latitude, longitude and altitude map SQL NULL to Kotlin null rather than
                    // 0.0, so a point with a missing coordinate stays distinguishable from one at
                    // zero.
                    val latitude: Double? = if (cursor.isNull(2)) null else cursor.getDouble(2)
                    val longitude: Double? = if (cursor.isNull(3)) null else cursor.getDouble(3)
                    val altitude: Double? = if (cursor.isNull(4)) null else cursor.getDouble(4)
                    points.add(WayPointEntity(latitude, longitude, altitude, activityId, timestamp))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Emits the activity with the latest start among those whose startT1 and endT1 differ. Room's
     * invalidation tracker re-runs the query when any of the four listed tables changes, so newly
     * stored points also cause a fresh emission.
     */
    override fun getLastActivity(): Flow<ActivityWithWayPointsRelation?> {
        // datetime(start) orders by SQLite's parsed time, so start must be in a format SQLite's
        // date functions accept. Rows where it yields NULL sort last in this descending order.
        val _sql = RoomSQLiteQuery.acquire("SELECT `Activity`.`id` AS `id`, `Activity`.`rev` AS `rev`, `Activity`.`userId` AS `userId`, `Activity`.`activityType` AS `activityType`, `Activity`.`watchType` AS `watchType`, `Activity`.`start` AS `start`, `Activity`.`startT1` AS `startT1`, `Activity`.`endT1` AS `endT1`, `Activity`.`duration` AS `duration`, `Activity`.`steps` AS `steps`, `Activity`.`energyBurned` AS `energyBurned`, `Activity`.`startAltitude` AS `startAltitude`, `Activity`.`name` AS `name`, `Activity`.`description` AS `description`, `Activity`.`activeDistance` AS `activeDistance`, `Activity`.`altitudeGain` AS `altitudeGain`, `Activity`.`altitudeLoss` AS `altitudeLoss`, `Activity`.`endAltitude` AS `endAltitude`, `Activity`.`meanVerticalSpeedAscent` AS `meanVerticalSpeedAscent`, `Activity`.`meanVerticalSpeedDescent` AS `meanVerticalSpeedDescent`, `Activity`.`speedAverage` AS `speedAverage`, `Activity`.`hrmAverage` AS `hrmAverage`, `Activity`.`isWayPointsRestored` AS `isWayPointsRestored`, `Activity`.`isSpeedRestored` AS `isSpeedRestored`, `Activity`.`isHrmRestored` AS `isHrmRestored`, `Activity`.`isWatchComplete` AS `isWatchComplete`, `Activity`.`numberWatchDatapoint` AS `numberWatchDatapoint`, `Activity`.`watchSerialNumber` AS `watchSerialNumber`, `Activity`.`lastAccessDate` AS `lastAccessDate` FROM Activity WHERE startT1 != endT1 ORDER BY datetime(start) DESC LIMIT 1", 0)
        val tables = arrayOf("WayPoints", "HrmPoints", "SpeedPoints", "Activity")
        // Kind 2 gives the callable's single nullable result; getZeroDurationActivities uses kind
        // 4 for a list.
        val callable = ActivityQueryCallable(this, _sql, 2)
        return flowOf(tables, callable)
    }

    /**
     * Uses the opposite filter to getLastActivity, returning all matching rows unordered. A row
     * where startT1 or endT1 is NULL matches neither filter, because SQL comparisons with NULL are
     * never true.
     */
    override fun getZeroDurationActivities(): Flow<List<ActivityWithWayPointsRelation>> {
        val _sql = RoomSQLiteQuery.acquire("SELECT `Activity`.`id` AS `id`, `Activity`.`rev` AS `rev`, `Activity`.`userId` AS `userId`, `Activity`.`activityType` AS `activityType`, `Activity`.`watchType` AS `watchType`, `Activity`.`start` AS `start`, `Activity`.`startT1` AS `startT1`, `Activity`.`endT1` AS `endT1`, `Activity`.`duration` AS `duration`, `Activity`.`steps` AS `steps`, `Activity`.`energyBurned` AS `energyBurned`, `Activity`.`startAltitude` AS `startAltitude`, `Activity`.`name` AS `name`, `Activity`.`description` AS `description`, `Activity`.`activeDistance` AS `activeDistance`, `Activity`.`altitudeGain` AS `altitudeGain`, `Activity`.`altitudeLoss` AS `altitudeLoss`, `Activity`.`endAltitude` AS `endAltitude`, `Activity`.`meanVerticalSpeedAscent` AS `meanVerticalSpeedAscent`, `Activity`.`meanVerticalSpeedDescent` AS `meanVerticalSpeedDescent`, `Activity`.`speedAverage` AS `speedAverage`, `Activity`.`hrmAverage` AS `hrmAverage`, `Activity`.`isWayPointsRestored` AS `isWayPointsRestored`, `Activity`.`isSpeedRestored` AS `isSpeedRestored`, `Activity`.`isHrmRestored` AS `isHrmRestored`, `Activity`.`isWatchComplete` AS `isWatchComplete`, `Activity`.`numberWatchDatapoint` AS `numberWatchDatapoint`, `Activity`.`watchSerialNumber` AS `watchSerialNumber`, `Activity`.`lastAccessDate` AS `lastAccessDate` FROM Activity WHERE startT1 = endT1", 0)
        val tables = arrayOf("WayPoints", "HrmPoints", "SpeedPoints", "Activity")
        val callable = ActivityQueryCallable(this, _sql, 4)
        return flowOf(tables, callable)
    }

    /**
     * A one-shot read outside a transaction. The CancellationSignal lets Room cancel the running
     * query if the calling coroutine is cancelled, and kind 6 yields the entity or null.
     */
    override suspend fun findActivity(id: UUID): ActivityEntity? {
        val _sql = RoomSQLiteQuery.acquire("SELECT * FROM Activity WHERE id == ?", 1)
        _sql.bindString(1, UuidConverter.uuidToString(id))
        val signal = CancellationSignal()
        val callable = ActivityQueryCallable(this, _sql, 6)
        return CoroutinesRoom.execute(database, false, signal, callable) as ActivityEntity?
    }

    /**
     * ORDER BY timestamp sorts the stored values as they are, unlike the datetime() ordering used
     * for activities.
     */
    override suspend fun getWayPoints(activityId: UUID): List<WayPointEntity> {
        val _sql = RoomSQLiteQuery.acquire("SELECT * FROM WayPoints WHERE activityId == ? ORDER BY timestamp", 1)
        _sql.bindString(1, UuidConverter.uuidToString(activityId))
        val signal = CancellationSignal()
        val callable = ActivityQueryCallable(this, _sql, 8)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, signal, callable) as List<WayPointEntity>
    }

    /**
     * The entity goes to ActivityWriteTask with kind 0, and updateActivity passes kind 1 to the
     * same task. The true flag makes Room run the task inside a transaction.
     */
    override suspend fun insertActivity(activityEntity: ActivityEntity) {
        val callable = ActivityWriteTask(this, activityEntity, 0)
        CoroutinesRoom.execute(database, true, callable)
    }
    // ---- members the repositories call, in the same Room style ----

    override fun observeLastActivity(): Flow<ActivityWithWayPointsRelation?> = getLastActivity()

    override fun observeAllActivities(): Flow<List<ActivityWithWayPointsRelation>> {
        // Every activity with its points, newest start first.
        val _sql = RoomSQLiteQuery.acquire("SELECT * FROM Activity ORDER BY datetime(start) DESC", 0)
        // Uses kind 4, the same list mapping as getZeroDurationActivities, but here over SELECT *
        // instead of an explicit column list.
        return flowOf(POINT_TABLES, ActivityQueryCallable(this, _sql, 4))
    }

    /**
     * Emits null or the activity with its points, and re-runs the query with kind 3 whenever
     * Activity or any point table changes.
     */
    override fun observeActivityWithPoints(activityId: UUID): Flow<ActivityWithWayPointsRelation?> {
        val _sql = RoomSQLiteQuery.acquire("SELECT * FROM Activity WHERE id == ?", 1)
        _sql.bindString(1, UuidConverter.uuidToString(activityId))
        return flowOf(POINT_TABLES, ActivityQueryCallable(this, _sql, 3))
    }

    /**
     * Unlike the other one-shot reads here, this one runs with the transaction flag set. Ids [a,
     * b] give IN (?,?) with a bound at index 1 and b at index 2. There is no ORDER BY, so the row
     * order need not follow the list, and a duplicated id still returns its row only once.
     */
    override suspend fun getActivities(ids: List<UUID>): List<ActivityEntity> {
        val builder = StringBuilder("SELECT * FROM Activity WHERE id IN (")
        appendPlaceholders(builder, ids.size)
        val _sql = RoomSQLiteQuery.acquire(builder.append(")").toString(), ids.size)
        bindIds(_sql, ids)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, true, CancellationSignal(), ActivityQueryCallable(this, _sql, 7)) as List<ActivityEntity>
    }

    override suspend fun getValidActivityIds(): List<UUID> {
        // The activities that have a duration, the ones getLastActivity can return.
        val _sql = RoomSQLiteQuery.acquire("SELECT id FROM Activity WHERE startT1 != endT1", 0)
        return selectIds(_sql)
    }

    override suspend fun loadActivities(nbLastCreatedToKeep: Int): List<UUID> {
        // Every activity but the nbLastCreatedToKeep newest (LIMIT -1 means no limit).
        val _sql = RoomSQLiteQuery.acquire("SELECT id FROM Activity ORDER BY datetime(start) DESC LIMIT -1 OFFSET ?", 1)
        // OFFSET skips the newest nbLastCreatedToKeep rows: with 12 activities and a value of 5,
        // the 7 oldest ids come back, and a value of 0 returns every id.
        _sql.bindLong(1, nbLastCreatedToKeep.toLong())
        return selectIds(_sql)
    }

    override suspend fun getActivityIdsWithPointsToDelete(nbLastCreatedToKeep: Int, nbLastAccessedToKeep: Int): List<UUID> {
        // Activities holding points, except the newest created and the most recently opened ones.
        val _sql = RoomSQLiteQuery.acquire(
            "SELECT id FROM Activity WHERE (isWayPointsRestored = 1 OR isHrmRestored = 1 OR isSpeedRestored = 1)" +
                " AND id NOT IN (SELECT id FROM Activity ORDER BY datetime(start) DESC LIMIT ?)" +
                " AND id NOT IN (SELECT id FROM Activity ORDER BY datetime(lastAccessDate) DESC LIMIT ?)",
            2
        )
        // Index 1 is the LIMIT on created order and index 2 the LIMIT on access order, matching
        // the order of the two subqueries. With values 3 and 2, an activity with a restored flag
        // is returned only if it is outside both the 3 latest starts and the 2 latest
        // lastAccessDate values.
        _sql.bindLong(1, nbLastCreatedToKeep.toLong())
        _sql.bindLong(2, nbLastAccessedToKeep.toLong())
        return selectIds(_sql)
    }

    /**
     * Kind 10 maps HrmPoints rows; getSpeedPoints below follows the same pattern with kind 11.
     */
    override suspend fun getHrmPoints(activityId: UUID): List<HrmPointEntity> {
        val _sql = RoomSQLiteQuery.acquire("SELECT * FROM HrmPoints WHERE activityId == ? ORDER BY timestamp", 1)
        _sql.bindString(1, UuidConverter.uuidToString(activityId))
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, CancellationSignal(), ActivityQueryCallable(this, _sql, 10)) as List<HrmPointEntity>
    }

    override suspend fun getSpeedPoints(activityId: UUID): List<SpeedPointEntity> {
        val _sql = RoomSQLiteQuery.acquire("SELECT * FROM SpeedPoints WHERE activityId == ? ORDER BY timestamp", 1)
        _sql.bindString(1, UuidConverter.uuidToString(activityId))
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, CancellationSignal(), ActivityQueryCallable(this, _sql, 11)) as List<SpeedPointEntity>
    }

    override suspend fun insertActivities(activities: List<ActivityEntity>) {
        // The list goes to ActivityIdsTask with kind 0 and runs with Room's transaction flag set.
        // updateActivities, resetPointsLoaded and the three point deletions pass other kinds to
        // the same task.
        CoroutinesRoom.execute(database, true, ActivityIdsTask(this, activities, 0))
    }

    override suspend fun updateActivity(activityEntity: ActivityEntity) {
        CoroutinesRoom.execute(database, true, ActivityWriteTask(this, activityEntity, 1))
    }

    override suspend fun updateActivities(activities: List<ActivityEntity>) {
        CoroutinesRoom.execute(database, true, ActivityIdsTask(this, activities, 5))
    }

    override suspend fun insertPoints(wayPoints: List<WayPointEntity>, hrmPoints: List<HrmPointEntity>, speedPoints: List<SpeedPointEntity>) {
        // The three lists go in one transaction, so a failure stores none of them.
        CoroutinesRoom.execute(database, true, java.util.concurrent.Callable {
            // This explicit transaction is nested inside the one that CoroutinesRoom.execute opens
            // for the true flag. If any insert throws, endTransaction runs without
            // setTransactionSuccessful, and the work is rolled back.
            database.beginTransaction()
            try {
                wayPointInsertAdapter.insert(wayPoints)
                hrmInsertAdapter.insert(hrmPoints)
                speedInsertAdapter.insert(speedPoints)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun deleteActivity(activityId: UUID) {
        CoroutinesRoom.execute(database, true, java.util.concurrent.Callable {
            // acquire hands out the kind-0 statement, and release in the outer finally returns it
            // even when the update throws, so the next call can reuse it.
            val statement = deleteQuery.acquire()
            statement.bindString(1, UuidConverter.uuidToString(activityId))
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteQuery.release(statement)
            }
        })
    }

    override suspend fun setOpenedAt(activityId: UUID, openedAt: DateTime) {
        CoroutinesRoom.execute(database, true, java.util.concurrent.Callable {
            val statement = updateDateQuery.acquire()
            // A null formatted date is bound as SQL NULL in the first parameter, not as text.
            val date = dateTimeConverter.format(openedAt)
            if (date == null) statement.bindNull(1) else statement.bindString(1, date)
            statement.bindString(2, UuidConverter.uuidToString(activityId))
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                updateDateQuery.release(statement)
            }
        })
    }

    /**
     * Follows the same acquire, transaction and release pattern as deleteActivity, with nothing to
     * bind.
     */
    override suspend fun deleteAllActivities() {
        CoroutinesRoom.execute(database, true, java.util.concurrent.Callable {
            val statement = deleteAllQuery.acquire()
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteAllQuery.release(statement)
            }
        })
    }

    override suspend fun resetPointsLoaded(activityIds: List<UUID>) {
        // Kind 6 of ActivityIdsTask, run in a Room transaction. Kinds 7, 8 and 9 below take the
        // same id list for way, heart-rate and speed points.
        CoroutinesRoom.execute(database, true, ActivityIdsTask(this, activityIds, 6))
    }

    override suspend fun deleteWayPoints(activityIds: List<UUID>) {
        CoroutinesRoom.execute(database, true, ActivityIdsTask(this, activityIds, 7))
    }

    override suspend fun deleteHrmPoints(activityIds: List<UUID>) {
        CoroutinesRoom.execute(database, true, ActivityIdsTask(this, activityIds, 8))
    }

    override suspend fun deleteSpeedPoints(activityIds: List<UUID>) {
        CoroutinesRoom.execute(database, true, ActivityIdsTask(this, activityIds, 9))
    }

    /**
     * SQLite parameters start at 1, hence index + 1, and the order of the list decides which
     * placeholder each id fills.
     */
    private fun bindIds(query: RoomSQLiteQuery, ids: List<UUID>) {
        ids.forEachIndexed { index, id -> query.bindString(index + 1, UuidConverter.uuidToString(id)) }
    }

    /** Runs a query whose first column is an activity id; rows with a null id are left out. */
    private suspend fun selectIds(query: RoomSQLiteQuery): List<UUID> {
        // The kind-0 callable's result is cast to List<*> and narrowed to UUIDs below. The query
        // runs with the transaction flag set.
        val ids = CoroutinesRoom.execute(database, true, CancellationSignal(), ActivityQueryCallable(this, query, 0)) as List<*>
        return ids.filterIsInstance<UUID>()
    }

    /**
     * The cast is unchecked, so T is whatever the caller declares and must match what the
     * callable's kind produces. A mismatch surfaces as ClassCastException only where the collector
     * uses the emitted values.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> flowOf(tables: Array<String>, callable: ActivityQueryCallable): Flow<T> =
        CoroutinesRoom.createFlow(database, true, tables, callable) as Flow<T>

    /**
     * POINT_TABLES holds the same four table names as the arrays built in getLastActivity and
     * getZeroDurationActivities.
     */
    private companion object {
        // Besides Activity, the point tables: a change to any of them re-runs the query.
        val POINT_TABLES = arrayOf("WayPoints", "HrmPoints", "SpeedPoints", "Activity")
    }
}
