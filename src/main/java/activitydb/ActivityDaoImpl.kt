package activitydb

import android.database.Cursor
import android.os.CancellationSignal
import converters.DateTimeConverter
import converters.WatchTypeConverter
import app.alarm.ui.p_2
import app.activity2.ActivityEntity
import app.activity2.HrmPointEntity
import app.activity2.SpeedPointEntity
import app.activity2.WayPointEntity
import kotlinx.coroutines.flow.Flow as l_2
import app.dispatch.h0_2
import androidx.room.RoomSQLiteQuery
import url.parts.UuidConverter
import java.util.UUID

class ActivityDaoImpl(
    val __db: h0_2
) : ActivityDao {
    val wayPointsConverter: UuidConverter = UuidConverter()

    val idConverter: UuidConverter = UuidConverter()

    val instantConverter: WatchTypeConverter = WatchTypeConverter()

    val dateTimeConverter: DateTimeConverter = DateTimeConverter()

    val __insertAdapter: KxInsert = KxInsert(this, __db, 0)

    val __speedInsertAdapter: KxInsert = KxInsert(this, __db, 1)

    val __wayPointInsertAdapter: KxInsert = KxInsert(this, __db, 2)

    val __hrmInsertAdapter: KxInsert = KxInsert(this, __db, 3)

    val __activityInsertAdapter: KxInsert = KxInsert(this, __db, 4)

    val __deleteAdapter: KxUpdate = KxUpdate(this, __db, 1)

    val __updateAdapter: KxUpdate = KxUpdate(this, __db, 2)

    val __updateAdapter_1: KxUpdate = KxUpdate(this, __db, 3)

    init {
        // These two adapters are created but not kept.
        KxUpdate(this, __db, 4)
        KxUpdate(this, __db, 0)
    }

    val __clearWayPointsStatement: KxExecute = KxExecute(__db, 0)

    val __clearSpeedStatement: KxExecute = KxExecute(__db, 1)

    val __clearHrmStatement: KxExecute = KxExecute(__db, 2)

    /**
     * Adds the heart-rate points of every activity id in [map] to its list.
     * Key sets larger than 999 are loaded in batches of 999.
     */
    fun fetchHrmPoints(map: u.a_2<String, ArrayList<HrmPointEntity>>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // Over 999 keys are split into batches of 999 and the remainder, each loaded by a
        // recursive call that takes the query path below. For example, 2500 keys give batches of
        // 999, 999 and 502.
        if (map.size > 999) {
            var batch = u.a_2<String, ArrayList<HrmPointEntity>>(999)
            val total = map.size
            var index = 0
            var batchSize = 0
            while (index < total) {
                batch.put(map.j(index), map.n(index))
                index++
                batchSize++
                if (batchSize == 999) {
                    fetchHrmPoints(batch)
                    batch = u.a_2(999)
                    batchSize = 0
                }
            }
            // Loads the last partial batch. It is skipped when the total is an exact multiple of
            // 999.
            if (batchSize > 0) {
                fetchHrmPoints(batch)
            }
            return
        }
        // Reached only with at most 999 keys. The key count goes to RoomSQLiteQuery.c below as the number of
        // bound arguments, one per key, which stays within SQLite's long-standing default limit of
        // 999 host parameters.
        val builder = StringBuilder("SELECT `activityId`,`timestamp`,`hrmValue` FROM `HrmPoints` WHERE `activityId` IN (")
        val size = keySet.size
        p_2.l0(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0)
        // Arguments are numbered from 1, in the key set's iteration order.
        var argIndex = 1
        for (key in keySet) {
            if (key == null) {
                query.bindNull(argIndex)
            } else {
                query.bindString(argIndex, key)
            }
            argIndex++
        }
        val cursor: Cursor = p_2.t1(__db, query, false)
        try {
            val keyIndex = kotlin.jvm.internal.j_2.K(cursor, "activityId")
            // When the lookup yields -1, the method returns and every list in the map is left
            // unchanged.
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // Rows whose activityId is not a key of the map are skipped.
                val points = map[cursor.getString(keyIndex)]
                if (points != null) {
                    // The indexes 0, 1 and 2 follow the SELECT column order above, so both must
                    // change together.
                    val activityId = wayPointsConverter.fromDbString(if (cursor.isNull(0)) null else cursor.getString(0))
                    // A row with a null timestamp throws here. The finally block still closes the
                    // cursor.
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
    fun fetchSpeedPoints(map: u.a_2<String, ArrayList<SpeedPointEntity>>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            var batch = u.a_2<String, ArrayList<SpeedPointEntity>>(999)
            val total = map.size
            var index = 0
            var batchSize = 0
            while (index < total) {
                batch.put(map.j(index), map.n(index))
                index++
                batchSize++
                if (batchSize == 999) {
                    fetchSpeedPoints(batch)
                    batch = u.a_2(999)
                    batchSize = 0
                }
            }
            if (batchSize > 0) {
                fetchSpeedPoints(batch)
            }
            return
        }
        val builder = StringBuilder("SELECT `activityId`,`timestamp`,`speedValue` FROM `SpeedPoints` WHERE `activityId` IN (")
        val size = keySet.size
        p_2.l0(builder, size)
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
        val cursor: Cursor = p_2.t1(__db, query, false)
        try {
            val keyIndex = kotlin.jvm.internal.j_2.K(cursor, "activityId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // Rows whose activityId is not a key of the map are skipped.
                val points = map[cursor.getString(keyIndex)]
                if (points != null) {
                    // The indexes 0, 1 and 2 follow the SELECT column order above.
                    val activityId = wayPointsConverter.fromDbString(if (cursor.isNull(0)) null else cursor.getString(0))
                    // A row with a null timestamp throws. The cursor is still closed in the
                    // finally block.
                    val timestamp: org.joda.time.DateTime = dateTimeConverter.toDateTime(if (cursor.isNull(1)) null else cursor.getString(1))
                        ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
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
    fun fetchWayPoints(map: u.a_2<String, ArrayList<WayPointEntity>>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            var batch = u.a_2<String, ArrayList<WayPointEntity>>(999)
            val total = map.size
            var index = 0
            var batchSize = 0
            while (index < total) {
                batch.put(map.j(index), map.n(index))
                index++
                batchSize++
                if (batchSize == 999) {
                    fetchWayPoints(batch)
                    batch = u.a_2(999)
                    batchSize = 0
                }
            }
            if (batchSize > 0) {
                fetchWayPoints(batch)
            }
            return
        }
        val builder = StringBuilder("SELECT `activityId`,`timestamp`,`latitude`,`longitude`,`altitude` FROM `WayPoints` WHERE `activityId` IN (")
        val size = keySet.size
        p_2.l0(builder, size)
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
        val cursor: Cursor = p_2.t1(__db, query, false)
        try {
            val keyIndex = kotlin.jvm.internal.j_2.K(cursor, "activityId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // Rows whose activityId is not a key of the map are skipped.
                val points = map[cursor.getString(keyIndex)]
                if (points != null) {
                    val activityId = wayPointsConverter.fromDbString(if (cursor.isNull(0)) null else cursor.getString(0))
                    // A row with a null timestamp throws. The cursor is still closed in the
                    // finally block.
                    val timestamp: org.joda.time.DateTime = dateTimeConverter.toDateTime(if (cursor.isNull(1)) null else cursor.getString(1))
                        ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                    // The indexes 2 to 4 follow the latitude, longitude and altitude order of the
                    // SELECT. Each stays null when its column is NULL.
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

    override fun getLastActivity(): l_2<ActivityEntity?> {
        // Rows with startT1 equal to endT1 are left out, the reverse of getZeroDurationActivities.
        // datetime(start) orders by SQLite's parse of the stored text. A start it cannot parse
        // yields NULL, which sorts last in descending order. LIMIT 1 keeps only the newest row, so
        // the result type is nullable for an empty match.
        val _sql = RoomSQLiteQuery.acquire("SELECT `Activity`.`id` AS `id`, `Activity`.`rev` AS `rev`, `Activity`.`userId` AS `userId`, `Activity`.`activityType` AS `activityType`, `Activity`.`watchType` AS `watchType`, `Activity`.`start` AS `start`, `Activity`.`startT1` AS `startT1`, `Activity`.`endT1` AS `endT1`, `Activity`.`duration` AS `duration`, `Activity`.`steps` AS `steps`, `Activity`.`energyBurned` AS `energyBurned`, `Activity`.`startAltitude` AS `startAltitude`, `Activity`.`name` AS `name`, `Activity`.`description` AS `description`, `Activity`.`activeDistance` AS `activeDistance`, `Activity`.`altitudeGain` AS `altitudeGain`, `Activity`.`altitudeLoss` AS `altitudeLoss`, `Activity`.`endAltitude` AS `endAltitude`, `Activity`.`meanVerticalSpeedAscent` AS `meanVerticalSpeedAscent`, `Activity`.`meanVerticalSpeedDescent` AS `meanVerticalSpeedDescent`, `Activity`.`speedAverage` AS `speedAverage`, `Activity`.`hrmAverage` AS `hrmAverage`, `Activity`.`isWayPointsRestored` AS `isWayPointsRestored`, `Activity`.`isSpeedRestored` AS `isSpeedRestored`, `Activity`.`isHrmRestored` AS `isHrmRestored`, `Activity`.`isWatchComplete` AS `isWatchComplete`, `Activity`.`numberWatchDatapoint` AS `numberWatchDatapoint`, `Activity`.`watchSerialNumber` AS `watchSerialNumber`, `Activity`.`lastAccessDate` AS `lastAccessDate` FROM Activity WHERE startT1 != endT1 ORDER BY datetime(start) DESC LIMIT 1", 0)
        // Besides Activity, this array names the three point tables, although the SQL reads only
        // Activity.
        val tables = arrayOf("WayPoints", "HrmPoints", "SpeedPoints", "Activity")
        val callable = ActivityDaoQueryCallable(this, _sql, 2)
        return gb.a_2.L(__db, true, tables, callable)
    }

    override fun getZeroDurationActivities(): l_2<List<ActivityEntity>> {
        // Selects exactly the rows that getLastActivity's startT1 != endT1 filter excludes.
        val _sql = RoomSQLiteQuery.acquire("SELECT `Activity`.`id` AS `id`, `Activity`.`rev` AS `rev`, `Activity`.`userId` AS `userId`, `Activity`.`activityType` AS `activityType`, `Activity`.`watchType` AS `watchType`, `Activity`.`start` AS `start`, `Activity`.`startT1` AS `startT1`, `Activity`.`endT1` AS `endT1`, `Activity`.`duration` AS `duration`, `Activity`.`steps` AS `steps`, `Activity`.`energyBurned` AS `energyBurned`, `Activity`.`startAltitude` AS `startAltitude`, `Activity`.`name` AS `name`, `Activity`.`description` AS `description`, `Activity`.`activeDistance` AS `activeDistance`, `Activity`.`altitudeGain` AS `altitudeGain`, `Activity`.`altitudeLoss` AS `altitudeLoss`, `Activity`.`endAltitude` AS `endAltitude`, `Activity`.`meanVerticalSpeedAscent` AS `meanVerticalSpeedAscent`, `Activity`.`meanVerticalSpeedDescent` AS `meanVerticalSpeedDescent`, `Activity`.`speedAverage` AS `speedAverage`, `Activity`.`hrmAverage` AS `hrmAverage`, `Activity`.`isWayPointsRestored` AS `isWayPointsRestored`, `Activity`.`isSpeedRestored` AS `isSpeedRestored`, `Activity`.`isHrmRestored` AS `isHrmRestored`, `Activity`.`isWatchComplete` AS `isWatchComplete`, `Activity`.`numberWatchDatapoint` AS `numberWatchDatapoint`, `Activity`.`watchSerialNumber` AS `watchSerialNumber`, `Activity`.`lastAccessDate` AS `lastAccessDate` FROM Activity WHERE startT1 = endT1", 0)
        val tables = arrayOf("WayPoints", "HrmPoints", "SpeedPoints", "Activity")
        val callable = ActivityDaoQueryCallable(this, _sql, 4)
        return gb.a_2.L(__db, true, tables, callable)
    }

    override suspend fun findActivity(id: UUID): ActivityEntity? {
        val _sql = RoomSQLiteQuery.acquire("SELECT * FROM Activity WHERE id == ?", 1)
        // The id is bound as text through the same converter that reads activityId columns, so
        // both directions must keep one format.
        _sql.bindString(1, wayPointsConverter.toDbString(id))
        val signal = CancellationSignal()
        val callable = ActivityDaoQueryCallable(this, _sql, 6)
        return gb.a_2.N(__db, false, signal, callable)
    }

    override suspend fun getWayPoints(activityId: UUID): List<WayPointEntity> {
        // The ORDER BY sorts on the stored timestamp value, not on a parsed time.
        val _sql = RoomSQLiteQuery.acquire("SELECT * FROM WayPoints WHERE activityId == ? ORDER BY timestamp", 1)
        _sql.bindString(1, wayPointsConverter.toDbString(activityId))
        val signal = CancellationSignal()
        val callable = ActivityDaoQueryCallable(this, _sql, 8)
        return gb.a_2.N(__db, false, signal, callable)
    }

    override suspend fun insertActivity(activityEntity: ActivityEntity) {
        val callable = ActivityDaoWriteCallable(this, activityEntity, 1)
        gb.a_2.M(__db, callable)
    }
}
