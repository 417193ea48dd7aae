/*
 * Turns the rows of a Room query on activity tables into entity objects, and the integer kind
 * passed to the constructor decides the result shape. call() sends each kind to loadList, to
 * loadActivityWithPoints, or to an inline read of one entity. Those methods pass some kinds on to
 * private helpers. Paths that return an activity with its way, heart-rate and speed points work in
 * two passes over the cursor. First they gather activity ids into keyed maps and hand the maps to
 * the dao loaders, then they build the entities. Each kind releases the shared query once: in a
 * finally block right after reading, or in finalize.
 */
package activitydb

import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as runQuery
import app.activity.ActivityWithWayPointsRelation
import app.activity2.ActivityEntity
import app.activity2.HrmPointEntity
import app.activity2.LocationDevEntity
import app.activity2.SpeedPointEntity
import app.activity2.WayPointEntity
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import converters.WatchTypeConverter
import org.joda.time.DateTime
import url.parts.UuidConverter
import java.util.UUID
import java.util.concurrent.Callable

/**
 * dao supplies the database, the date converter and the three point loaders. query is the prepared
 * statement that every path runs. kind chooses the path in call, loadList and
 * loadActivityWithPoints, and also decides which kinds finalize releases. For example, kind 10
 * reaches loadList and returns heart-rate points, releasing query in that branch's finally block.
 * A kind that is not 0 to 11 ends in loadLocationList.
 */
class ActivityQueryCallable(val dao: ActivityDaoImpl, val query: RoomSQLiteQuery, val kind: Int): Callable<Any?> {

    /**
     * Builds at most one activity together with its three point lists. It finds columns by name,
     * so the order of columns in the query does not matter here. It is reached from
     * loadActivityWithPoints for any kind except 2 and 3, which through call means kind 5. The
     * query is not released here, and finalize covers kind 5 instead.
     */
    private fun getActivityDetails(): ActivityWithWayPointsRelation? {
        val _db = dao.database
        // The transaction opens before the query runs and closes in the outer finally. So the
        // three dao loaders called below run inside it too. Any exception thrown before
        // setTransactionSuccessful ends the transaction without the success mark, and it is then
        // rolled back rather than committed.
        _db.beginTransaction()
        try {
            // The cursor is walked twice, once to gather keys and once to build the entity. This
            // two-pass path passes true to runQuery; the single-pass list readers pass false.
            val _cursor = runQuery(_db, query, true)
            try {
                // Every column index is resolved before any row is read. A query result that lacks
                // any of these 29 names throws here, before the maps or loaders are touched. The
                // indexes follow the argument order of the ActivityEntity constructor used further
                // down.
                val columnIndex = getColumnIndexOrThrow(_cursor, "id")
                val columnIndex2 = getColumnIndexOrThrow(_cursor, "rev")
                val columnIndex3 = getColumnIndexOrThrow(_cursor, "userId")
                val columnIndex4 = getColumnIndexOrThrow(_cursor, "activityType")
                val columnIndex5 = getColumnIndexOrThrow(_cursor, "watchType")
                val columnIndex6 = getColumnIndexOrThrow(_cursor, "start")
                val columnIndex7 = getColumnIndexOrThrow(_cursor, "startT1")
                val columnIndex8 = getColumnIndexOrThrow(_cursor, "endT1")
                val columnIndex9 = getColumnIndexOrThrow(_cursor, "duration")
                val columnIndex10 = getColumnIndexOrThrow(_cursor, "steps")
                val columnIndex11 = getColumnIndexOrThrow(_cursor, "energyBurned")
                val columnIndex12 = getColumnIndexOrThrow(_cursor, "startAltitude")
                val columnIndex13 = getColumnIndexOrThrow(_cursor, "name")
                val columnIndex14 = getColumnIndexOrThrow(_cursor, "description")
                val columnIndex15 = getColumnIndexOrThrow(_cursor, "activeDistance")
                val columnIndex16 = getColumnIndexOrThrow(_cursor, "altitudeGain")
                val columnIndex17 = getColumnIndexOrThrow(_cursor, "altitudeLoss")
                val columnIndex18 = getColumnIndexOrThrow(_cursor, "endAltitude")
                val columnIndex19 = getColumnIndexOrThrow(_cursor, "meanVerticalSpeedAscent")
                val columnIndex20 = getColumnIndexOrThrow(_cursor, "meanVerticalSpeedDescent")
                val columnIndex21 = getColumnIndexOrThrow(_cursor, "speedAverage")
                val columnIndex22 = getColumnIndexOrThrow(_cursor, "hrmAverage")
                val columnIndex23 = getColumnIndexOrThrow(_cursor, "isWayPointsRestored")
                val columnIndex24 = getColumnIndexOrThrow(_cursor, "isSpeedRestored")
                val columnIndex25 = getColumnIndexOrThrow(_cursor, "isHrmRestored")
                val columnIndex26 = getColumnIndexOrThrow(_cursor, "isWatchComplete")
                val columnIndex27 = getColumnIndexOrThrow(_cursor, "numberWatchDatapoint")
                val columnIndex28 = getColumnIndexOrThrow(_cursor, "watchSerialNumber")
                val columnIndex29 = getColumnIndexOrThrow(_cursor, "lastAccessDate")

                // There is one map per point type, keyed by the raw text of the id column, with
                // one list per distinct activity. The same maps go to the loaders and are read
                // again when the relation is built. So the key text read here must match the text
                // read again from the same column later.
                val _collectionwayPoints = ArrayMap<String, ArrayList<WayPointEntity>>()
                val _collectionhrmPoint = ArrayMap<String, ArrayList<HrmPointEntity>>()
                val _collectionspeedPoint = ArrayMap<String, ArrayList<SpeedPointEntity>>()

                // First pass: only the id column is read. Each map gets an empty list for a key
                // only the first time that key appears. With rows whose ids are A, A and B, every
                // map ends with two entries, and both A rows point at the same list.
                while (_cursor.moveToNext()) {
                    // The key is read three times from the same column, once per map. A NULL id
                    // gives a null key without any check in this pass.
                    val _tmpKey = _cursor.getString(columnIndex)
                    if (_collectionwayPoints[_tmpKey] == null) {
                        _collectionwayPoints.put(_tmpKey, ArrayList())
                    }
                    val _tmpKey_1 = _cursor.getString(columnIndex)
                    if (_collectionhrmPoint[_tmpKey_1] == null) {
                        _collectionhrmPoint.put(_tmpKey_1, ArrayList())
                    }
                    val _tmpKey_2 = _cursor.getString(columnIndex)
                    if (_collectionspeedPoint[_tmpKey_2] == null) {
                        _collectionspeedPoint.put(_tmpKey_2, ArrayList())
                    }
                }
                // Moves the cursor back to before the first row, its starting position, after the
                // key pass has left it past the last row.
                _cursor.moveToPosition(-1)
                // The loaders run after every key is present and before any entity is built. The
                // lists attached later are read from these same maps, so whatever the loaders put
                // into them is what the result carries.
                dao.loadWayPoints(_collectionwayPoints)
                dao.loadHrmPoints(_collectionhrmPoint)
                dao.loadSpeedPoints(_collectionspeedPoint)

                // Only the first row becomes the result. Later rows still added their keys, and
                // those keys went through the loaders, but no objects are built from those rows.
                // An empty cursor makes moveToFirst return false, the result is null, and the
                // transaction is still marked successful.
                val _result: ActivityWithWayPointsRelation?
                if (_cursor.moveToFirst()) {
                    val tmpRelation: ActivityEntity
                    // The id goes through UuidConverter even when the column is NULL, and there is
                    // no null check after it. In contrast, activityType, watchType, start, startT1
                    // and lastAccessDate below all throw IllegalStateException when their
                    // conversion gives null.
                    val tmpId = UuidConverter.toUuid(
                        if (_cursor.isNull(columnIndex)) null else _cursor.getString(columnIndex)
                    )

                    val tmpRev: String?
                    tmpRev = if (_cursor.isNull(columnIndex2)) null else _cursor.getString(columnIndex2)

                    val tmpUserId: Int
                    // Numeric columns are read with getInt or getDouble and no isNull check. A
                    // NULL in userId, duration, steps or any measurement is therefore never turned
                    // into a Kotlin null.
                    tmpUserId = _cursor.getInt(columnIndex3)

                    val tmpActivityType: ActivityType?
                    tmpActivityType = UuidConverter.toActivityType(
                        if (_cursor.isNull(columnIndex4)) null else _cursor.getString(columnIndex4)
                    )
                    // A null activity type stops the read. The exception passes through both
                    // finally blocks, which close the cursor and end the transaction without the
                    // success mark.
                    if (tmpActivityType == null) {
                        throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.domain.model.enumeration.ActivityType, but it was null.")
                    }
                    val tmpWatchType: WatchTypeModel?
                    tmpWatchType = WatchTypeConverter.toWatchTypeModel(
                        if (_cursor.isNull(columnIndex5)) null else _cursor.getString(columnIndex5)
                    )
                    if (tmpWatchType == null) {
                        throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel, but it was null.")
                    }
                    // start, startT1, endT1 and lastAccessDate all use dao.dateTimeConverter. A
                    // NULL column passes null into the converter. For the required dates, a null
                    // result of any kind becomes IllegalStateException in the check that follows.
                    val tmpStart: DateTime?

                    tmpStart = dao.dateTimeConverter.toDateTime(
                        if (_cursor.isNull(columnIndex6)) null else _cursor.getString(columnIndex6)
                    )
                    if (tmpStart == null) {
                        throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                    }

                    val tmpStartT1: DateTime?

                    tmpStartT1 = dao.dateTimeConverter.toDateTime(
                        if (_cursor.isNull(columnIndex7)) null else _cursor.getString(columnIndex7)
                    )
                    if (tmpStartT1 == null) {
                        throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                    }

                    // endT1 is the only converted date that may stay null: it has no check, so the
                    // entity can receive an activity without an end time.
                    val tmpEndT1: DateTime?

                    tmpEndT1 = dao.dateTimeConverter.toDateTime(
                        if (_cursor.isNull(columnIndex8)) null else _cursor.getString(columnIndex8)
                    )
                    val tmpDuration: Int
                    tmpDuration = _cursor.getInt(columnIndex9)
                    val tmpSteps: Int
                    tmpSteps = _cursor.getInt(columnIndex10)
                    val tmpEnergyBurned: Double
                    tmpEnergyBurned = _cursor.getDouble(columnIndex11)
                    val tmpStartAltitude: Double
                    tmpStartAltitude = _cursor.getDouble(columnIndex12)
                    val tmpName: String?
                    tmpName = if (_cursor.isNull(columnIndex13)) null else _cursor.getString(columnIndex13)
                    val tmpDescription: String?
                    tmpDescription = if (_cursor.isNull(columnIndex14)) null else _cursor.getString(columnIndex14)
                    val tmpActiveDistance: Double
                    tmpActiveDistance = _cursor.getDouble(columnIndex15)
                    val tmpAltitudeGain: Double
                    tmpAltitudeGain = _cursor.getDouble(columnIndex16)
                    val tmpAltitudeLoss: Double
                    tmpAltitudeLoss = _cursor.getDouble(columnIndex17)
                    val tmpEndAltitude: Double
                    tmpEndAltitude = _cursor.getDouble(columnIndex18)
                    val tmpMeanVerticalSpeedAscent: Double
                    tmpMeanVerticalSpeedAscent = _cursor.getDouble(columnIndex19)
                    val tmpMeanVerticalSpeedDescent: Double
                    tmpMeanVerticalSpeedDescent = _cursor.getDouble(columnIndex20)
                    val tmpSpeedAverage: Double
                    tmpSpeedAverage = _cursor.getDouble(columnIndex21)
                    val tmpHrmAverage: Double
                    tmpHrmAverage = _cursor.getDouble(columnIndex22)
                    val tmpIsWayPointsRestored: Boolean
                    val _tmp: Int
                    _tmp = _cursor.getInt(columnIndex23)
                    // Flags are stored as integers, and any nonzero value counts as true. Both 1
                    // and 2 give true; only 0 gives false.
                    tmpIsWayPointsRestored = _tmp != 0
                    val tmpIsSpeedRestored: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(columnIndex24)
                    tmpIsSpeedRestored = _tmp_1 != 0
                    val tmpIsHrmRestored: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _cursor.getInt(columnIndex25)
                    tmpIsHrmRestored = _tmp_2 != 0
                    val tmpIsWatchComplete: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _cursor.getInt(columnIndex26)
                    tmpIsWatchComplete = _tmp_3 != 0
                    val tmpNumberWatchDatapoint: Int
                    tmpNumberWatchDatapoint = _cursor.getInt(columnIndex27)
                    val tmpWatchSerialNumber: String?
                    tmpWatchSerialNumber =
                        if (_cursor.isNull(columnIndex28)) null else _cursor.getString(columnIndex28)
                    val tmpLastAccessDate: DateTime?

                    tmpLastAccessDate = dao.dateTimeConverter.toDateTime(
                        if (_cursor.isNull(columnIndex29)) null else _cursor.getString(columnIndex29)
                    )
                    if (tmpLastAccessDate == null) {
                        throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                    }

                    // The arguments are positional, in the same order as the 29 column indexes
                    // above. Swapping two values of the same type, such as startAltitude and
                    // endAltitude, would still compile but would store each value in the other
                    // field.
                    tmpRelation = ActivityEntity(
                        tmpId, tmpRev,
                        tmpUserId, tmpActivityType,
                        tmpWatchType, tmpStart, tmpStartT1, tmpEndT1,
                        tmpDuration, tmpSteps, tmpEnergyBurned, tmpStartAltitude,
                        tmpName, tmpDescription, tmpActiveDistance, tmpAltitudeGain,
                        tmpAltitudeLoss, tmpEndAltitude,
                        tmpMeanVerticalSpeedAscent, tmpMeanVerticalSpeedDescent,
                        tmpSpeedAverage, tmpHrmAverage, tmpIsWayPointsRestored,
                        tmpIsSpeedRestored, tmpIsHrmRestored, tmpIsWatchComplete, tmpNumberWatchDatapoint,
                        tmpWatchSerialNumber, tmpLastAccessDate
                    )

                    // The id is read again from the current row to look up the lists the loaders
                    // received. The elvis operator supplies a new empty list only when the map has
                    // no entry for that key.
                    val collectionWayPoint = _collectionwayPoints[_cursor.getString(columnIndex)]
                        ?: ArrayList<WayPointEntity>()

                    val collectionHrmPoint = _collectionhrmPoint[_cursor.getString(columnIndex)]
                        ?: ArrayList<HrmPointEntity>()

                    val collectionSpeedPoint = _collectionspeedPoint[_cursor.getString(columnIndex)]
                        ?: ArrayList<SpeedPointEntity>()

                    // The relation gets the entity plus the three lists taken from the maps for
                    // the first row's id. Lists gathered for other ids in the result are dropped
                    // with the maps.
                    _result = ActivityWithWayPointsRelation(tmpRelation, collectionWayPoint, collectionHrmPoint, collectionSpeedPoint)
                } else {
                    _result = null
                }
                // The success mark is set only after the relation is built, so any exception above
                // skips it. The return value is computed first, then the inner finally closes the
                // cursor and the outer finally ends the transaction.
                _db.setTransactionSuccessful()
                return _result
            } finally {
                // The cursor is closed before the transaction ends because its try is nested
                // inside the transaction's try. The query is left unreleased for finalize.
                _cursor.close()
            }
        } finally {
            _db.endTransaction()
        }
    }

    /**
     * Maps every row to an ActivityEntity without point lists, inside a transaction, and releases
     * the query afterwards. loadList reaches it for kind 7. It reads columns by name as
     * getActivityDetails does, but walks the cursor only once, so runQuery receives false.
     */
    private fun loadActivityList(): ArrayList<ActivityEntity> {
        val _db = dao.database
        // This transaction wraps a single query with no loaders, so its only job is to group the
        // read. A conversion error still ends it without the success mark.
        _db.beginTransaction()
        try {
            val _cursor = runQuery(_db, query, false)

            try {
                val columnIndex = getColumnIndexOrThrow(_cursor, "id")
                val columnIndex2 = getColumnIndexOrThrow(_cursor, "rev")
                val columnIndex3 = getColumnIndexOrThrow(_cursor, "userId")
                val columnIndex4 = getColumnIndexOrThrow(_cursor, "activityType")
                val columnIndex5 = getColumnIndexOrThrow(_cursor, "watchType")
                val columnIndex6 = getColumnIndexOrThrow(_cursor, "start")
                val columnIndex7 = getColumnIndexOrThrow(_cursor, "startT1")
                val columnIndex8 = getColumnIndexOrThrow(_cursor, "endT1")
                val columnIndex9 = getColumnIndexOrThrow(_cursor, "duration")
                val columnIndex10 = getColumnIndexOrThrow(_cursor, "steps")
                val columnIndex11 = getColumnIndexOrThrow(_cursor, "energyBurned")
                val columnIndex12 = getColumnIndexOrThrow(_cursor, "startAltitude")
                val columnIndex13 = getColumnIndexOrThrow(_cursor, "name")
                val columnIndex14 = getColumnIndexOrThrow(_cursor, "description")
                val columnIndex15 = getColumnIndexOrThrow(_cursor, "activeDistance")
                val columnIndex16 = getColumnIndexOrThrow(_cursor, "altitudeGain")
                val columnIndex17 = getColumnIndexOrThrow(_cursor, "altitudeLoss")
                val columnIndex18 = getColumnIndexOrThrow(_cursor, "endAltitude")
                val columnIndex19 = getColumnIndexOrThrow(_cursor, "meanVerticalSpeedAscent")
                val columnIndex20 = getColumnIndexOrThrow(_cursor, "meanVerticalSpeedDescent")
                val columnIndex21 = getColumnIndexOrThrow(_cursor, "speedAverage")
                val columnIndex22 = getColumnIndexOrThrow(_cursor, "hrmAverage")
                val columnIndex23 = getColumnIndexOrThrow(_cursor, "isWayPointsRestored")
                val columnIndex24 = getColumnIndexOrThrow(_cursor, "isSpeedRestored")
                val columnIndex25 = getColumnIndexOrThrow(_cursor, "isHrmRestored")
                val columnIndex26 = getColumnIndexOrThrow(_cursor, "isWatchComplete")
                val columnIndex27 = getColumnIndexOrThrow(_cursor, "numberWatchDatapoint")
                val columnIndex28 = getColumnIndexOrThrow(_cursor, "watchSerialNumber")
                val columnIndex29 = getColumnIndexOrThrow(_cursor, "lastAccessDate")

                // Capacity is set to the row count up front. For 3 rows the list reserves 3 slots
                // and never has to grow during the loop.
                val listActivityEntity = ArrayList<ActivityEntity>(_cursor.count)

                // Each row is converted on its own, in cursor order. If any row fails a
                // conversion, the exception throws away the list built so far, because the list is
                // returned only after the loop ends.
                while (_cursor.moveToNext()) {
                    val tmpId = UuidConverter.toUuid(if (_cursor.isNull(columnIndex))
                        null else _cursor.getString(columnIndex)
                    )

                    val tmpRev: String? = if (_cursor.isNull(columnIndex2))
                        null else _cursor.getString(columnIndex2)

                    val tmpUserId: Int

                    tmpUserId = _cursor.getInt(columnIndex3)

                    val tmpActivityType: ActivityType?
                    tmpActivityType = UuidConverter.toActivityType(if (_cursor.isNull(columnIndex4))
                        null else _cursor.getString(columnIndex4)
                    )
                    // activityType is converted by UuidConverter.toActivityType and watchType by
                    // WatchTypeConverter. Both must give a value for every row, or the whole list
                    // fails.
                    if (tmpActivityType == null) {
                        throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.domain.model.enumeration.ActivityType, but it was null.")
                    }

                    val tmpWatchType: WatchTypeModel?
                    tmpWatchType = WatchTypeConverter.toWatchTypeModel(if (_cursor.isNull(columnIndex5))
                        null else _cursor.getString(columnIndex5)
                    )
                    if (tmpWatchType == null) {
                        throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel, but it was null.")
                    }

                    val tmpStart: DateTime?
                    tmpStart = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(columnIndex6))
                        null else _cursor.getString(columnIndex6)
                    )
                    if (tmpStart == null) {
                        throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                    }

                    val tmpStartT1: DateTime?
                    tmpStartT1 = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(columnIndex7))
                        null else _cursor.getString(columnIndex7)
                    )
                    if (tmpStartT1 == null) {
                        throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                    }

                    // As in getActivityDetails, endT1 is the only converted date that may be null
                    // for a row.
                    val tmpEndT1: DateTime?
                    tmpEndT1 = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(columnIndex8))
                        null else _cursor.getString(columnIndex8)
                    )

                    val tmpDuration: Int

                    tmpDuration = _cursor.getInt(columnIndex9)
                    val tmpSteps: Int
                    tmpSteps = _cursor.getInt(columnIndex10)
                    val tmpEnergyBurned: Double
                    tmpEnergyBurned = _cursor.getDouble(columnIndex11)
                    val tmpStartAltitude: Double
                    tmpStartAltitude = _cursor.getDouble(columnIndex12)
                    val tmpName: String?
                    tmpName = if (_cursor.isNull(columnIndex13))
                        null else _cursor.getString(columnIndex13)

                    val tmpDescription: String?
                    tmpDescription = if (_cursor.isNull(columnIndex14))
                        null else _cursor.getString(columnIndex14)

                    val tmpActiveDistance: Double
                    tmpActiveDistance = _cursor.getDouble(columnIndex15)
                    val tmpAltitudeGain: Double
                    tmpAltitudeGain = _cursor.getDouble(columnIndex16)
                    val tmpAltitudeLoss: Double
                    tmpAltitudeLoss = _cursor.getDouble(columnIndex17)
                    val tmpEndAltitude: Double
                    tmpEndAltitude = _cursor.getDouble(columnIndex18)
                    val tmpMeanVerticalSpeedAscent: Double
                    tmpMeanVerticalSpeedAscent = _cursor.getDouble(columnIndex19)
                    val tmpMeanVerticalSpeedDescent: Double
                    tmpMeanVerticalSpeedDescent = _cursor.getDouble(columnIndex20)
                    val tmpSpeedAverage: Double
                    tmpSpeedAverage = _cursor.getDouble(columnIndex21)
                    val tmpHrmAverage: Double
                    tmpHrmAverage = _cursor.getDouble(columnIndex22)
                    val tmpIsWayPointsRestored: Boolean
                    val _tmp: Int
                    _tmp = _cursor.getInt(columnIndex23)
                    tmpIsWayPointsRestored = _tmp != 0
                    val tmpIsSpeedRestored: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(columnIndex24)
                    tmpIsSpeedRestored = _tmp_1 != 0
                    val tmpIsHrmRestored: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _cursor.getInt(columnIndex25)
                    tmpIsHrmRestored = _tmp_2 != 0
                    val tmpIsWatchComplete: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _cursor.getInt(columnIndex26)
                    tmpIsWatchComplete = _tmp_3 != 0
                    val tmpNumberWatchDatapoint: Int
                    tmpNumberWatchDatapoint = _cursor.getInt(columnIndex27)
                    val tmpWatchSerialNumber: String?
                    tmpWatchSerialNumber = if (_cursor.isNull(columnIndex28))
                        null else _cursor.getString(columnIndex28)

                    val tmpLastAccessDate: DateTime?
                    tmpLastAccessDate = dao.dateTimeConverter.toDateTime(
                        if (_cursor.isNull(columnIndex29))
                            null else _cursor.getString(columnIndex29)
                    )
                    if (tmpLastAccessDate == null) {
                        throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                    }

                    val _item: ActivityEntity
                    // Same 29 positional arguments as in getActivityDetails. A change to the
                    // ActivityEntity constructor has to be matched in every place that builds one
                    // in this class.
                    _item = ActivityEntity(
                        tmpId, tmpRev, tmpUserId, tmpActivityType,
                        tmpWatchType, tmpStart, tmpStartT1, tmpEndT1,
                        tmpDuration, tmpSteps, tmpEnergyBurned,
                        tmpStartAltitude, tmpName, tmpDescription,
                        tmpActiveDistance, tmpAltitudeGain,
                        tmpAltitudeLoss, tmpEndAltitude,
                        tmpMeanVerticalSpeedAscent,
                        tmpMeanVerticalSpeedDescent,
                        tmpSpeedAverage, tmpHrmAverage,
                        tmpIsWayPointsRestored, tmpIsSpeedRestored,
                        tmpIsHrmRestored, tmpIsWatchComplete,
                        tmpNumberWatchDatapoint, tmpWatchSerialNumber, tmpLastAccessDate
                    )
                    listActivityEntity.add(_item)
                }
                // Reached only once every row has converted, so a list returned from here never
                // contains rows that were skipped.
                _db.setTransactionSuccessful()
                return listActivityEntity
            } finally {
                _cursor.close()
                // The query is released in the finally block whether the read succeeded or threw.
                // That is why kind 7 has no entry in finalize.
                query.release()
            }
        } finally {
            _db.endTransaction()
        }
    }

    /**
     * Reads speed points for kind 11 without a transaction. Each row must supply the activityId,
     * timestamp and speedValue columns, looked up by name before the loop.
     */
    private fun loadSpeedPointList(): ArrayList<SpeedPointEntity> {
        val _db = dao.database
        val _cursor = runQuery(_db, query, false)
        return try {
            val columnIndex = getColumnIndexOrThrow(_cursor, "activityId")
            val columnIndex2 = getColumnIndexOrThrow(_cursor, "timestamp")
            val columnIndex3 = getColumnIndexOrThrow(_cursor, "speedValue")
            val _result = ArrayList<SpeedPointEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _tmpActivityId = UuidConverter.toUuid(if (_cursor.isNull(columnIndex))
                    null else _cursor.getString(columnIndex)
                )
                // A NULL or unconvertible timestamp reaches the elvis throw and ends the whole
                // read. The activity id may be null and is not checked.
                val _tmpTimestamp: DateTime = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(
                        columnIndex2
                    )
                ) null else _cursor.getString(columnIndex2)
                ) ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                // speedValue is read as a float, narrower than the doubles used for activity
                // measurements, and a NULL there is not rejected.
                val _tmpSpeedValue = _cursor.getFloat(columnIndex3)
                // SpeedPointEntity takes the value first, then the activity id and the timestamp.
                // This order differs from the column lookup order above.
                _result.add(SpeedPointEntity(_tmpSpeedValue, _tmpActivityId, _tmpTimestamp))
            }
            _result
        } finally {
            _cursor.close()
            // Cursor and query are both closed in the finally block, so kind 11 has no entry in
            // finalize.
            query.release()
        }
    }

    /**
     * This is loadList's fallback for any kind without its own branch, which through call means
     * kinds outside 0 to 11. It reads timestamp, latitude, longitude and watchId by name, without
     * a transaction, and releases the query when done.
     */
    private fun loadLocationList(): ArrayList<LocationDevEntity> {
        val _db = dao.database
        val _cursor = runQuery(_db, query, false)
        return try {
            val columnIndex = getColumnIndexOrThrow(_cursor, "timestamp")
            val columnIndex2 = getColumnIndexOrThrow(_cursor, "latitude")
            val columnIndex3 = getColumnIndexOrThrow(_cursor, "longitude")
            val columnIndex4 = getColumnIndexOrThrow(_cursor, "watchId")
            val _result = ArrayList<LocationDevEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                // Unlike the point readers, there is no activityId column here. The timestamp is
                // the first column and is required on every row.
                val _tmpTimestamp: DateTime = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(columnIndex))
                    null else _cursor.getString(columnIndex)
                ) ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                // Latitude and longitude are read as plain doubles with no isNull check. This
                // differs from the way-point readers, which keep NULL coordinates as null.
                val _tmpLatitude = _cursor.getDouble(columnIndex2)
                val _tmpLongitude = _cursor.getDouble(columnIndex3)
                val _tmpWatchId: String? = if (_cursor.isNull(columnIndex4))
                    null else _cursor.getString(columnIndex4)
                // LocationDevEntity takes the timestamp first, then the coordinates, then the
                // nullable watchId.
                _result.add(LocationDevEntity(_tmpTimestamp, _tmpLatitude, _tmpLongitude, _tmpWatchId))
            }
            _result
        } finally {
            _cursor.close()
            // The query is released here, and the kinds that reach this method have no entry in
            // finalize.
            query.release()
        }
    }

    /**
     * Returns one activity with its way, heart-rate and speed point lists, or null when the result
     * is empty. Kinds 2 and 3 read columns by position 0 to 28, so their queries must select the
     * 29 activity columns in exactly that order. Every other kind goes to getActivityDetails,
     * which finds columns by name. None of these paths releases the query.
     */
    fun loadActivityWithPoints(): ActivityWithWayPointsRelation? {
        when (kind) {
            // Kind 2 runs the same two-pass flow as getActivityDetails inside one transaction, but
            // uses fixed column positions instead of looking up names.
            2 -> {
                val _db = dao.database
                _db.beginTransaction()
                try {
                    // true is passed because the cursor is read twice: once for keys and once from
                    // moveToFirst.
                    val _cursor = runQuery(_db, query, true)
                    try {
                        val _collectionwayPoints =
                            ArrayMap<String, ArrayList<WayPointEntity>>()
                        val _collectionhrmPoint =
                            ArrayMap<String, ArrayList<HrmPointEntity>>()
                        val _collectionspeedPoint =
                            ArrayMap<String, ArrayList<SpeedPointEntity>>()
                        while (_cursor.moveToNext()) {
                            // The declared type String makes Kotlin check the value from
                            // getString(0), so a NULL id in any row fails here with a
                            // NullPointerException. The id must be the first selected column.
                            val _tmpKey: String = _cursor.getString(0)
                            if (_collectionwayPoints[_tmpKey] == null) {
                                _collectionwayPoints.put(_tmpKey, ArrayList())
                            }
                            val _tmpKey_1: String = _cursor.getString(0)
                            if (_collectionhrmPoint[_tmpKey_1] == null) {
                                _collectionhrmPoint.put(_tmpKey_1, ArrayList())
                            }
                            val _tmpKey_2: String = _cursor.getString(0)
                            if (_collectionspeedPoint[_tmpKey_2] == null) {
                                _collectionspeedPoint.put(_tmpKey_2, ArrayList())
                            }
                        }
                        // Moves the cursor back before the first row once every key has been
                        // gathered, then the loaders run.
                        _cursor.moveToPosition(-1)
                        // After this call and the two below, the maps hold the lists that get
                        // attached. The order between the three loaders does not matter, because
                        // each one receives its own map.
                        dao.loadWayPoints(
                            _collectionwayPoints
                        )
                        dao.loadHrmPoints(
                            _collectionhrmPoint
                        )
                        dao.loadSpeedPoints(
                            _collectionspeedPoint
                        )
                        // Only the first row becomes the result. An empty cursor gives null, and
                        // the transaction is still marked successful.
                        val _result: ActivityWithWayPointsRelation?
                        if (_cursor.moveToFirst()) {
                            val _tmpActivityEntity: ActivityEntity
                            // Positions are 0 id, 1 rev, 2 userId, 3 activityType, 4 watchType, 5
                            // start, 6 startT1, 7 endT1, 8 duration, 9 steps, 10 energyBurned, 11
                            // startAltitude, 12 name, 13 description, 14 activeDistance, 15
                            // altitudeGain, 16 altitudeLoss, 17 endAltitude, 18 and 19 the
                            // vertical speeds, 20 speedAverage, 21 hrmAverage, 22 to 25 the four
                            // flags, 26 numberWatchDatapoint, 27 watchSerialNumber and 28
                            // lastAccessDate.
                            val _tmpId = UuidConverter.toUuid(if (_cursor.isNull(0))
                                null else _cursor.getString(0)
                            )
                            // Explicit if/else gives the same result as the inline expressions in
                            // getActivityDetails: a NULL rev stays null.
                            val _tmpRev: String?
                            if (_cursor.isNull(1)) {
                                _tmpRev = null
                            } else {
                                _tmpRev = _cursor.getString(1)
                            }
                            val _tmpUserId: Int
                            _tmpUserId = _cursor.getInt(2)
                            val _tmpActivityType: ActivityType
                            val _tmpActivityType_tmp: ActivityType?
                            _tmpActivityType_tmp = UuidConverter.toActivityType(if (_cursor.isNull(3))
                                null else _cursor.getString(3)
                            )
                            // The nullable temporary is checked and then assigned to a non-null
                            // val. When the type is null, the throw leaves the transaction without
                            // the success mark.
                            if (_tmpActivityType_tmp != null) {
                                _tmpActivityType = _tmpActivityType_tmp
                            } else {
                                throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.domain.model.enumeration.ActivityType, but it was null.")
                            }
                            val _tmpWatchType: WatchTypeModel
                            val _tmpWatchType_tmp: WatchTypeModel?
                            _tmpWatchType_tmp = WatchTypeConverter.toWatchTypeModel(if (_cursor.isNull(4))
                                null else _cursor.getString(4)
                            )
                            if (_tmpWatchType_tmp == null) {
                                throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel, but it was null.")
                            }
                            _tmpWatchType = _tmpWatchType_tmp
                            val _tmpStart: DateTime
                            val _tmpStart_tmp: DateTime?
                            _tmpStart_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(5))
                                null else _cursor.getString(5)
                            )
                            if (_tmpStart_tmp == null) {
                                throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                            }
                            _tmpStart = _tmpStart_tmp
                            val _tmpStartT1: DateTime
                            val _tmpStartT1_tmp: DateTime?
                            _tmpStartT1_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(6))
                                null else _cursor.getString(6)
                            )
                            if (_tmpStartT1_tmp == null) {
                                throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                            }
                            _tmpStartT1 = _tmpStartT1_tmp
                            // endT1 at position 7 is copied through without a null check, so the
                            // entity may have no end time.
                            val _tmpEndT1: DateTime?
                            val _tmpEndT1_tmp: DateTime?
                            _tmpEndT1_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(7))
                                null else _cursor.getString(7)
                            )
                            _tmpEndT1 = _tmpEndT1_tmp
                            val _tmpDuration: Int
                            _tmpDuration = _cursor.getInt(8)
                            val _tmpSteps: Int
                            _tmpSteps = _cursor.getInt(9)
                            val _tmpEnergyBurned: Double
                            _tmpEnergyBurned = _cursor.getDouble(10)
                            val _tmpStartAltitude: Double
                            _tmpStartAltitude = _cursor.getDouble(11)
                            val _tmpName: String?
                            if (_cursor.isNull(12)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(12)
                            }
                            val _tmpDescription: String?
                            if (_cursor.isNull(13)) {
                                _tmpDescription = null
                            } else {
                                _tmpDescription = _cursor.getString(13)
                            }
                            val _tmpActiveDistance: Double
                            _tmpActiveDistance = _cursor.getDouble(14)
                            val _tmpAltitudeGain: Double
                            _tmpAltitudeGain = _cursor.getDouble(15)
                            val _tmpAltitudeLoss: Double
                            _tmpAltitudeLoss = _cursor.getDouble(16)
                            val _tmpEndAltitude: Double
                            _tmpEndAltitude = _cursor.getDouble(17)
                            val _tmpMeanVerticalSpeedAscent: Double
                            _tmpMeanVerticalSpeedAscent = _cursor.getDouble(18)
                            val _tmpMeanVerticalSpeedDescent: Double
                            _tmpMeanVerticalSpeedDescent = _cursor.getDouble(19)
                            val _tmpSpeedAverage: Double
                            _tmpSpeedAverage = _cursor.getDouble(20)
                            val _tmpHrmAverage: Double
                            _tmpHrmAverage = _cursor.getDouble(21)
                            // Positions 22 to 25 hold the four flags. Each is an integer where
                            // only 0 means false.
                            val _tmpIsWayPointsRestored: Boolean
                            val _tmp: Int
                            _tmp = _cursor.getInt(22)
                            _tmpIsWayPointsRestored = _tmp != 0
                            val _tmpIsSpeedRestored: Boolean
                            val _tmp_1: Int
                            _tmp_1 = _cursor.getInt(23)
                            _tmpIsSpeedRestored = _tmp_1 != 0
                            val _tmpIsHrmRestored: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _cursor.getInt(24)
                            _tmpIsHrmRestored = _tmp_2 != 0
                            val _tmpIsWatchComplete: Boolean
                            val _tmp_3: Int
                            _tmp_3 = _cursor.getInt(25)
                            _tmpIsWatchComplete = _tmp_3 != 0
                            val _tmpNumberWatchDatapoint: Int
                            _tmpNumberWatchDatapoint = _cursor.getInt(26)
                            val _tmpWatchSerialNumber: String?
                            if (_cursor.isNull(27)) {
                                _tmpWatchSerialNumber = null
                            } else {
                                _tmpWatchSerialNumber = _cursor.getString(27)
                            }
                            val _tmpLastAccessDate: DateTime
                            val _tmpLastAccessDate_tmp: DateTime?
                            _tmpLastAccessDate_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(28))
                                null else _cursor.getString(28)
                            )
                            if (_tmpLastAccessDate_tmp == null) {
                                throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                            }
                            _tmpLastAccessDate = _tmpLastAccessDate_tmp
                            // The constructor receives the values in the same order as positions 0
                            // to 28, so the query's column order and this argument order must
                            // change together.
                            _tmpActivityEntity = ActivityEntity(
                                _tmpId, _tmpRev,
                                _tmpUserId, _tmpActivityType, _tmpWatchType, _tmpStart, _tmpStartT1,
                                _tmpEndT1, _tmpDuration, _tmpSteps, _tmpEnergyBurned, _tmpStartAltitude, _tmpName,
                                _tmpDescription, _tmpActiveDistance, _tmpAltitudeGain, _tmpAltitudeLoss,
                                _tmpEndAltitude, _tmpMeanVerticalSpeedAscent, _tmpMeanVerticalSpeedDescent,
                                _tmpSpeedAverage, _tmpHrmAverage, _tmpIsWayPointsRestored, _tmpIsSpeedRestored,
                                _tmpIsHrmRestored, _tmpIsWatchComplete, _tmpNumberWatchDatapoint, _tmpWatchSerialNumber,
                                _tmpLastAccessDate
                            )
                            val _tmpwayPointsCollection: ArrayList<WayPointEntity>
                            val _tmpKey: String
                            // The key is read again from position 0 of the first row. It has to
                            // equal the key text gathered in the first pass for the lists filled
                            // by the loaders to be found.
                            _tmpKey = _cursor.getString(0)
                            _tmpwayPointsCollection = _collectionwayPoints[_tmpKey] ?: ArrayList()
                            val _tmphrmPointCollection: ArrayList<HrmPointEntity>
                            val _tmpKey_1: String
                            _tmpKey_1 = _cursor.getString(0)
                            _tmphrmPointCollection = _collectionhrmPoint[_tmpKey_1] ?: ArrayList()
                            val _tmpspeedPointCollection: ArrayList<SpeedPointEntity>
                            val _tmpKey_2: String
                            _tmpKey_2 = _cursor.getString(0)
                            _tmpspeedPointCollection = _collectionspeedPoint[_tmpKey_2] ?: ArrayList()
                            _result =
                                ActivityWithWayPointsRelation(
                                    _tmpActivityEntity,
                                    _tmpwayPointsCollection,
                                    _tmphrmPointCollection,
                                    _tmpspeedPointCollection
                                )
                        } else {
                            _result = null
                        }
                        // Marked successful only once the result, or null for an empty cursor, is
                        // ready. An exception thrown above skips this step.
                        _db.setTransactionSuccessful()
                        return _result
                    } finally {
                        // The cursor is closed here, but the query is kept. finalize releases it
                        // for kind 2.
                        _cursor.close()
                    }
                } finally {
                    // Ends the transaction after the cursor is closed, whether the result was
                    // returned or an exception is passing through.
                    _db.endTransaction()
                }
            }
            // Kind 3 runs the same positional mapping as kind 2. A change to the column layout in
            // one branch leaves the other branch reading the old positions.
            3 -> {
                val _db = dao.database
                _db.beginTransaction()
                try {
                    // The cursor is read twice, as in kind 2, so runQuery again receives true.
                    val _cursor = runQuery(_db, query, true)
                    try {
                        val _collectionwayPoints =
                            ArrayMap<String, ArrayList<WayPointEntity>>()
                        val _collectionhrmPoint =
                            ArrayMap<String, ArrayList<HrmPointEntity>>()
                        val _collectionspeedPoint =
                            ArrayMap<String, ArrayList<SpeedPointEntity>>()
                        while (_cursor.moveToNext()) {
                            val _tmpKey: String = _cursor.getString(0)
                            if (_collectionwayPoints[_tmpKey] == null) {
                                _collectionwayPoints.put(_tmpKey, ArrayList())
                            }
                            val _tmpKey_1: String = _cursor.getString(0)
                            if (_collectionhrmPoint[_tmpKey_1] == null) {
                                _collectionhrmPoint.put(_tmpKey_1, ArrayList())
                            }
                            val _tmpKey_2: String = _cursor.getString(0)
                            if (_collectionspeedPoint[_tmpKey_2] == null) {
                                _collectionspeedPoint.put(_tmpKey_2, ArrayList())
                            }
                        }
                        // Moves the cursor back before the first row after the key pass, before
                        // the loaders fill the maps.
                        _cursor.moveToPosition(-1)
                        dao.loadWayPoints(
                            _collectionwayPoints
                        )
                        dao.loadHrmPoints(
                            _collectionhrmPoint
                        )
                        dao.loadSpeedPoints(
                            _collectionspeedPoint
                        )
                        // As in kind 2, rows after the first only add keys and are not built into
                        // objects.
                        val _result: ActivityWithWayPointsRelation?
                        if (_cursor.moveToFirst()) {
                            val _tmpActivityEntity: ActivityEntity
                            val _tmpId = UuidConverter.toUuid(if (_cursor.isNull(0))
                                null else _cursor.getString(0)
                            )
                            val _tmpRev: String?
                            if (_cursor.isNull(1)) {
                                _tmpRev = null
                            } else {
                                _tmpRev = _cursor.getString(1)
                            }
                            val _tmpUserId: Int
                            _tmpUserId = _cursor.getInt(2)
                            val _tmpActivityType: ActivityType
                            val _tmpActivityType_tmp: ActivityType?
                            _tmpActivityType_tmp = UuidConverter.toActivityType(if (_cursor.isNull(3))
                                null else _cursor.getString(3)
                            )
                            if (_tmpActivityType_tmp != null) {
                                _tmpActivityType = _tmpActivityType_tmp
                            } else {
                                throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.domain.model.enumeration.ActivityType, but it was null.")
                            }
                            val _tmpWatchType: WatchTypeModel
                            val _tmpWatchType_tmp: WatchTypeModel?
                            _tmpWatchType_tmp = WatchTypeConverter.toWatchTypeModel(if (_cursor.isNull(4))
                                null else _cursor.getString(4)
                            )
                            if (_tmpWatchType_tmp == null) {
                                throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel, but it was null.")
                            }
                            _tmpWatchType = _tmpWatchType_tmp
                            val _tmpStart: DateTime
                            val _tmpStart_tmp: DateTime?
                            _tmpStart_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(5))
                                null else _cursor.getString(5)
                            )
                            if (_tmpStart_tmp == null) {
                                throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                            }
                            _tmpStart = _tmpStart_tmp
                            val _tmpStartT1: DateTime
                            val _tmpStartT1_tmp: DateTime?
                            _tmpStartT1_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(6))
                                null else _cursor.getString(6)
                            )
                            if (_tmpStartT1_tmp == null) {
                                throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                            }
                            _tmpStartT1 = _tmpStartT1_tmp
                            val _tmpEndT1: DateTime?
                            val _tmpEndT1_tmp: DateTime?
                            _tmpEndT1_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(7))
                                null else _cursor.getString(7)
                            )
                            _tmpEndT1 = _tmpEndT1_tmp
                            val _tmpDuration: Int
                            _tmpDuration = _cursor.getInt(8)
                            val _tmpSteps: Int
                            _tmpSteps = _cursor.getInt(9)
                            val _tmpEnergyBurned: Double
                            _tmpEnergyBurned = _cursor.getDouble(10)
                            val _tmpStartAltitude: Double
                            _tmpStartAltitude = _cursor.getDouble(11)
                            val _tmpName: String?
                            if (_cursor.isNull(12)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(12)
                            }
                            val _tmpDescription: String?
                            if (_cursor.isNull(13)) {
                                _tmpDescription = null
                            } else {
                                _tmpDescription = _cursor.getString(13)
                            }
                            val _tmpActiveDistance: Double
                            _tmpActiveDistance = _cursor.getDouble(14)
                            val _tmpAltitudeGain: Double
                            _tmpAltitudeGain = _cursor.getDouble(15)
                            val _tmpAltitudeLoss: Double
                            _tmpAltitudeLoss = _cursor.getDouble(16)
                            val _tmpEndAltitude: Double
                            _tmpEndAltitude = _cursor.getDouble(17)
                            val _tmpMeanVerticalSpeedAscent: Double
                            _tmpMeanVerticalSpeedAscent = _cursor.getDouble(18)
                            val _tmpMeanVerticalSpeedDescent: Double
                            _tmpMeanVerticalSpeedDescent = _cursor.getDouble(19)
                            val _tmpSpeedAverage: Double
                            _tmpSpeedAverage = _cursor.getDouble(20)
                            val _tmpHrmAverage: Double
                            _tmpHrmAverage = _cursor.getDouble(21)
                            val _tmpIsWayPointsRestored: Boolean
                            val _tmp: Int
                            _tmp = _cursor.getInt(22)
                            _tmpIsWayPointsRestored = _tmp != 0
                            val _tmpIsSpeedRestored: Boolean
                            val _tmp_1: Int
                            _tmp_1 = _cursor.getInt(23)
                            _tmpIsSpeedRestored = _tmp_1 != 0
                            val _tmpIsHrmRestored: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _cursor.getInt(24)
                            _tmpIsHrmRestored = _tmp_2 != 0
                            val _tmpIsWatchComplete: Boolean
                            val _tmp_3: Int
                            _tmp_3 = _cursor.getInt(25)
                            _tmpIsWatchComplete = _tmp_3 != 0
                            val _tmpNumberWatchDatapoint: Int
                            _tmpNumberWatchDatapoint = _cursor.getInt(26)
                            val _tmpWatchSerialNumber: String?
                            if (_cursor.isNull(27)) {
                                _tmpWatchSerialNumber = null
                            } else {
                                _tmpWatchSerialNumber = _cursor.getString(27)
                            }
                            val _tmpLastAccessDate: DateTime
                            val _tmpLastAccessDate_tmp: DateTime?
                            _tmpLastAccessDate_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(28))
                                null else _cursor.getString(28)
                            )
                            if (_tmpLastAccessDate_tmp == null) {
                                throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                            }
                            _tmpLastAccessDate = _tmpLastAccessDate_tmp
                            _tmpActivityEntity = ActivityEntity(
                                _tmpId, _tmpRev,
                                _tmpUserId, _tmpActivityType, _tmpWatchType, _tmpStart, _tmpStartT1,
                                _tmpEndT1, _tmpDuration, _tmpSteps, _tmpEnergyBurned, _tmpStartAltitude, _tmpName,
                                _tmpDescription, _tmpActiveDistance, _tmpAltitudeGain, _tmpAltitudeLoss,
                                _tmpEndAltitude, _tmpMeanVerticalSpeedAscent, _tmpMeanVerticalSpeedDescent,
                                _tmpSpeedAverage, _tmpHrmAverage, _tmpIsWayPointsRestored, _tmpIsSpeedRestored,
                                _tmpIsHrmRestored, _tmpIsWatchComplete, _tmpNumberWatchDatapoint, _tmpWatchSerialNumber,
                                _tmpLastAccessDate
                            )
                            val _tmpwayPointsCollection: ArrayList<WayPointEntity>
                            val _tmpKey: String
                            _tmpKey = _cursor.getString(0)
                            _tmpwayPointsCollection = _collectionwayPoints[_tmpKey] ?: ArrayList()
                            val _tmphrmPointCollection: ArrayList<HrmPointEntity>
                            val _tmpKey_1: String
                            _tmpKey_1 = _cursor.getString(0)
                            _tmphrmPointCollection = _collectionhrmPoint[_tmpKey_1] ?: ArrayList()
                            val _tmpspeedPointCollection: ArrayList<SpeedPointEntity>
                            val _tmpKey_2: String
                            _tmpKey_2 = _cursor.getString(0)
                            _tmpspeedPointCollection = _collectionspeedPoint[_tmpKey_2] ?: ArrayList()
                            _result =
                                ActivityWithWayPointsRelation(
                                    _tmpActivityEntity,
                                    _tmpwayPointsCollection,
                                    _tmphrmPointCollection,
                                    _tmpspeedPointCollection
                                )
                        } else {
                            // An empty result gives null, and the empty maps have already been
                            // handed to the loaders.
                            _result = null
                        }
                        _db.setTransactionSuccessful()
                        return _result
                    } finally {
                        // The query stays open after the cursor closes. finalize releases it for
                        // kind 3.
                        _cursor.close()
                    }
                } finally {
                    // Ends the transaction; without the earlier success mark it is rolled back.
                    _db.endTransaction()
                }
            }
            else -> {
                return getActivityDetails()
            }
        }
    }

    /**
     * Returns a list whose element type depends on kind: UUID for 0, ActivityEntity for 1 and 7,
     * relations for 4, WayPointEntity for 8 and 9, HrmPointEntity for 10, SpeedPointEntity for 11
     * and LocationDevEntity for any other kind. The return type is a star-projected ArrayList, so
     * the caller casts it according to the kind it built.
     */
    fun loadList(): ArrayList<*> {
        when (kind) {
            // Kind 0 reads only the first column, as a UUID per row, inside a transaction, and
            // releases the query in its finally block.
            0 -> {
                val _db = dao.database
                _db.beginTransaction()
                try {
                    val _cursor = runQuery(_db, query, false)
                    try {
                        // The element type is UUID?, so a NULL id or a null from the converter
                        // becomes a null entry instead of an error. For example, 3 rows give a
                        // list of size 3 in cursor order.
                        val _result = ArrayList<UUID?>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item = UuidConverter.toUuid(if (_cursor.isNull(0))
                                null else _cursor.getString(0)
                            )
                            _result.add(_item)
                        }
                        _db.setTransactionSuccessful()
                        // Returning from inside the nested try still runs both finally blocks. The
                        // cursor closes and the query is released first, then the transaction
                        // ends.
                        return _result
                    } finally {
                        _cursor.close()
                        query.release()
                    }
                } finally {
                    _db.endTransaction()
                }
            }
            // Kind 1 uses the same by-name mapping as loadActivityList, but with no transaction
            // and no release here; finalize releases it for kind 1. Each row becomes one
            // ActivityEntity without point lists.
            1 -> {
                val _db = dao.database
                // With no transaction and no loaders, the read is a single query, walked once, so
                // runQuery receives false.
                val _cursor = runQuery(_db, query, false)

                return try {
                    val columnIndex = getColumnIndexOrThrow(_cursor, "id")
                    val columnIndex2 = getColumnIndexOrThrow(_cursor, "rev")
                    val columnIndex3 = getColumnIndexOrThrow(_cursor, "userId")
                    val columnIndex4 = getColumnIndexOrThrow(_cursor, "activityType")
                    val columnIndex5 = getColumnIndexOrThrow(_cursor, "watchType")
                    val columnIndex6 = getColumnIndexOrThrow(_cursor, "start")
                    val columnIndex7 = getColumnIndexOrThrow(_cursor, "startT1")
                    val columnIndex8 = getColumnIndexOrThrow(_cursor, "endT1")
                    val columnIndex9 = getColumnIndexOrThrow(_cursor, "duration")
                    val columnIndex10 = getColumnIndexOrThrow(_cursor, "steps")
                    val columnIndex11 = getColumnIndexOrThrow(_cursor, "energyBurned")
                    val columnIndex12 = getColumnIndexOrThrow(_cursor, "startAltitude")
                    val columnIndex13 = getColumnIndexOrThrow(_cursor, "name")
                    val columnIndex14 = getColumnIndexOrThrow(_cursor, "description")
                    val columnIndex15 = getColumnIndexOrThrow(_cursor, "activeDistance")
                    val columnIndex16 = getColumnIndexOrThrow(_cursor, "altitudeGain")
                    val columnIndex17 = getColumnIndexOrThrow(_cursor, "altitudeLoss")
                    val columnIndex18 = getColumnIndexOrThrow(_cursor, "endAltitude")
                    val columnIndex19 = getColumnIndexOrThrow(_cursor, "meanVerticalSpeedAscent")
                    val columnIndex20 = getColumnIndexOrThrow(_cursor, "meanVerticalSpeedDescent")
                    val columnIndex21 = getColumnIndexOrThrow(_cursor, "speedAverage")
                    val columnIndex22 = getColumnIndexOrThrow(_cursor, "hrmAverage")
                    val columnIndex23 = getColumnIndexOrThrow(_cursor, "isWayPointsRestored")
                    val columnIndex24 = getColumnIndexOrThrow(_cursor, "isSpeedRestored")
                    val columnIndex25 = getColumnIndexOrThrow(_cursor, "isHrmRestored")
                    val columnIndex26 = getColumnIndexOrThrow(_cursor, "isWatchComplete")
                    val columnIndex27 = getColumnIndexOrThrow(_cursor, "numberWatchDatapoint")
                    val columnIndex28 = getColumnIndexOrThrow(_cursor, "watchSerialNumber")
                    val columnIndex29 = getColumnIndexOrThrow(_cursor, "lastAccessDate")

                    // The list is sized to the row count before the loop.
                    val listActivityEntity = ArrayList<ActivityEntity>(_cursor.count)

                    while (_cursor.moveToNext()) {
                        val tmpId = UuidConverter.toUuid(if (_cursor.isNull(columnIndex))
                            null else _cursor.getString(columnIndex)
                        )

                        val tmpRev: String? = if (_cursor.isNull(columnIndex2))
                            null else _cursor.getString(columnIndex2)

                        val tmpUserId: Int

                        tmpUserId = _cursor.getInt(columnIndex3)

                        val tmpActivityType: ActivityType?
                        tmpActivityType = UuidConverter.toActivityType(if (_cursor.isNull(columnIndex4))
                            null else _cursor.getString(columnIndex4)
                        )
                        // A row whose activity type converts to null throws, and the cursor is
                        // still closed by the finally block below.
                        if (tmpActivityType == null) {
                            throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.domain.model.enumeration.ActivityType, but it was null.")
                        }

                        val tmpWatchType: WatchTypeModel?
                        tmpWatchType = WatchTypeConverter.toWatchTypeModel(if (_cursor.isNull(columnIndex5))
                            null else _cursor.getString(columnIndex5)
                        )
                        if (tmpWatchType == null) {
                            throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel, but it was null.")
                        }

                        val tmpStart: DateTime?
                        tmpStart = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(columnIndex6))
                            null else _cursor.getString(columnIndex6)
                        )
                        if (tmpStart == null) {
                            throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                        }

                        val tmpStartT1: DateTime?
                        tmpStartT1 = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(columnIndex7))
                            null else _cursor.getString(columnIndex7)
                        )
                        if (tmpStartT1 == null) {
                            throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                        }

                        // endT1 stays nullable per row, and the other converted dates are checked.
                        val tmpEndT1: DateTime?
                        tmpEndT1 = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(columnIndex8))
                            null else _cursor.getString(columnIndex8)
                        )

                        val tmpDuration: Int

                        tmpDuration = _cursor.getInt(columnIndex9)
                        val tmpSteps: Int
                        tmpSteps = _cursor.getInt(columnIndex10)
                        val tmpEnergyBurned: Double
                        tmpEnergyBurned = _cursor.getDouble(columnIndex11)
                        val tmpStartAltitude: Double
                        tmpStartAltitude = _cursor.getDouble(columnIndex12)
                        val tmpName: String?
                        tmpName = if (_cursor.isNull(columnIndex13))
                            null else _cursor.getString(columnIndex13)

                        val tmpDescription: String?
                        tmpDescription = if (_cursor.isNull(columnIndex14))
                            null else _cursor.getString(columnIndex14)

                        val tmpActiveDistance: Double
                        tmpActiveDistance = _cursor.getDouble(columnIndex15)
                        val tmpAltitudeGain: Double
                        tmpAltitudeGain = _cursor.getDouble(columnIndex16)
                        val tmpAltitudeLoss: Double
                        tmpAltitudeLoss = _cursor.getDouble(columnIndex17)
                        val tmpEndAltitude: Double
                        tmpEndAltitude = _cursor.getDouble(columnIndex18)
                        val tmpMeanVerticalSpeedAscent: Double
                        tmpMeanVerticalSpeedAscent = _cursor.getDouble(columnIndex19)
                        val tmpMeanVerticalSpeedDescent: Double
                        tmpMeanVerticalSpeedDescent = _cursor.getDouble(columnIndex20)
                        val tmpSpeedAverage: Double
                        tmpSpeedAverage = _cursor.getDouble(columnIndex21)
                        val tmpHrmAverage: Double
                        tmpHrmAverage = _cursor.getDouble(columnIndex22)
                        val tmpIsWayPointsRestored: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(columnIndex23)
                        tmpIsWayPointsRestored = _tmp != 0
                        val tmpIsSpeedRestored: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(columnIndex24)
                        tmpIsSpeedRestored = _tmp_1 != 0
                        val tmpIsHrmRestored: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _cursor.getInt(columnIndex25)
                        tmpIsHrmRestored = _tmp_2 != 0
                        val tmpIsWatchComplete: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _cursor.getInt(columnIndex26)
                        tmpIsWatchComplete = _tmp_3 != 0
                        val tmpNumberWatchDatapoint: Int
                        tmpNumberWatchDatapoint = _cursor.getInt(columnIndex27)
                        val tmpWatchSerialNumber: String?
                        tmpWatchSerialNumber = if (_cursor.isNull(columnIndex28))
                            null else _cursor.getString(columnIndex28)

                        val tmpLastAccessDate: DateTime?
                        tmpLastAccessDate = dao.dateTimeConverter.toDateTime(
                            if (_cursor.isNull(columnIndex29))
                                null else _cursor.getString(columnIndex29)
                        )
                        if (tmpLastAccessDate == null) {
                            throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                        }

                        val _item: ActivityEntity
                        _item = ActivityEntity(
                            tmpId, tmpRev, tmpUserId, tmpActivityType,
                            tmpWatchType, tmpStart, tmpStartT1, tmpEndT1,
                            tmpDuration, tmpSteps, tmpEnergyBurned,
                            tmpStartAltitude, tmpName, tmpDescription,
                            tmpActiveDistance, tmpAltitudeGain,
                            tmpAltitudeLoss, tmpEndAltitude,
                            tmpMeanVerticalSpeedAscent,
                            tmpMeanVerticalSpeedDescent,
                            tmpSpeedAverage, tmpHrmAverage,
                            tmpIsWayPointsRestored, tmpIsSpeedRestored,
                            tmpIsHrmRestored, tmpIsWatchComplete,
                            tmpNumberWatchDatapoint, tmpWatchSerialNumber, tmpLastAccessDate
                        )
                        listActivityEntity.add(_item)
                    }
                    // The list is the value of the try expression. The finally block runs after
                    // that value is computed, so the cursor is closed by the time the list reaches
                    // the caller.
                    listActivityEntity
                } finally {
                    // Only the cursor is closed here; the query is left for finalize.
                    _cursor.close()
                }
            }
            // Kind 4 builds a relation for every row rather than only the first. It uses the same
            // two passes, the same positional columns and the same transaction as kinds 2 and 3.
            4 -> {
                val _db = dao.database
                _db.beginTransaction()
                try {
                    // true is passed because the cursor is read twice: once for keys and once in
                    // the building loop.
                    val _cursor = runQuery(_db, query, true)
                    try {
                        val _collectionwayPoints =
                            ArrayMap<String, ArrayList<WayPointEntity>>()
                        val _collectionhrmPoint =
                            ArrayMap<String, ArrayList<HrmPointEntity>>()
                        val _collectionspeedPoint =
                            ArrayMap<String, ArrayList<SpeedPointEntity>>()
                        while (_cursor.moveToNext()) {
                            // The non-null String type makes a NULL id fail with a
                            // NullPointerException while the keys are gathered, before any loader
                            // runs.
                            val _tmpKey: String = _cursor.getString(0)
                            if (_collectionwayPoints[_tmpKey] == null) {
                                _collectionwayPoints.put(_tmpKey, ArrayList())
                            }
                            val _tmpKey_1: String = _cursor.getString(0)
                            if (_collectionhrmPoint[_tmpKey_1] == null) {
                                _collectionhrmPoint.put(_tmpKey_1, ArrayList())
                            }
                            val _tmpKey_2: String = _cursor.getString(0)
                            if (_collectionspeedPoint[_tmpKey_2] == null) {
                                _collectionspeedPoint.put(_tmpKey_2, ArrayList())
                            }
                        }
                        // This step is what lets the second moveToNext loop start from the first
                        // row. Without it the cursor would still sit past the last row, and the
                        // loop would return an empty list.
                        _cursor.moveToPosition(-1)
                        dao.loadWayPoints(
                            _collectionwayPoints
                        )
                        dao.loadHrmPoints(
                            _collectionhrmPoint
                        )
                        dao.loadSpeedPoints(
                            _collectionspeedPoint
                        )
                        // Capacity equals the row count. Rows that repeat an id still each produce
                        // an item: two rows with id A give two relations that share the same three
                        // list objects.
                        val _result = ArrayList<ActivityWithWayPointsRelation>(_cursor.count)
                        // Second pass over every row. Each relation takes the lists stored under
                        // its own id.
                        while (_cursor.moveToNext()) {
                            val _item: ActivityWithWayPointsRelation
                            val _tmpActivityEntity: ActivityEntity
                            val _tmpId = UuidConverter.toUuid(if (_cursor.isNull(0))
                                null else _cursor.getString(0)
                            )
                            val _tmpRev: String?
                            if (_cursor.isNull(1)) {
                                _tmpRev = null
                            } else {
                                _tmpRev = _cursor.getString(1)
                            }
                            val _tmpUserId: Int
                            _tmpUserId = _cursor.getInt(2)
                            val _tmpActivityType: ActivityType
                            val _tmpActivityType_tmp: ActivityType?
                            _tmpActivityType_tmp = UuidConverter.toActivityType(if (_cursor.isNull(3))
                                null else _cursor.getString(3)
                            )
                            if (_tmpActivityType_tmp != null) {
                                _tmpActivityType = _tmpActivityType_tmp
                            } else {
                                // One bad activity type stops the whole list, and the transaction
                                // ends without the success mark.
                                throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.domain.model.enumeration.ActivityType, but it was null.")
                            }
                            val _tmpWatchType: WatchTypeModel
                            val _tmpWatchType_tmp: WatchTypeModel?
                            _tmpWatchType_tmp = WatchTypeConverter.toWatchTypeModel(if (_cursor.isNull(4))
                                null else _cursor.getString(4)
                            )
                            if (_tmpWatchType_tmp == null) {
                                throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel, but it was null.")
                            }
                            _tmpWatchType = _tmpWatchType_tmp
                            val _tmpStart: DateTime
                            val _tmpStart_tmp: DateTime?
                            _tmpStart_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(5))
                                null else _cursor.getString(5)
                            )
                            if (_tmpStart_tmp == null) {
                                throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                            }
                            _tmpStart = _tmpStart_tmp
                            val _tmpStartT1: DateTime
                            val _tmpStartT1_tmp: DateTime?
                            _tmpStartT1_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(6))
                                null else _cursor.getString(6)
                            )
                            if (_tmpStartT1_tmp == null) {
                                throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                            }
                            _tmpStartT1 = _tmpStartT1_tmp
                            val _tmpEndT1: DateTime?
                            val _tmpEndT1_tmp: DateTime?
                            _tmpEndT1_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(7))
                                null else _cursor.getString(7)
                            )
                            _tmpEndT1 = _tmpEndT1_tmp
                            val _tmpDuration: Int
                            _tmpDuration = _cursor.getInt(8)
                            val _tmpSteps: Int
                            _tmpSteps = _cursor.getInt(9)
                            val _tmpEnergyBurned: Double
                            _tmpEnergyBurned = _cursor.getDouble(10)
                            val _tmpStartAltitude: Double
                            _tmpStartAltitude = _cursor.getDouble(11)
                            val _tmpName: String?
                            if (_cursor.isNull(12)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(12)
                            }
                            val _tmpDescription: String?
                            if (_cursor.isNull(13)) {
                                _tmpDescription = null
                            } else {
                                _tmpDescription = _cursor.getString(13)
                            }
                            val _tmpActiveDistance: Double
                            _tmpActiveDistance = _cursor.getDouble(14)
                            val _tmpAltitudeGain: Double
                            _tmpAltitudeGain = _cursor.getDouble(15)
                            val _tmpAltitudeLoss: Double
                            _tmpAltitudeLoss = _cursor.getDouble(16)
                            val _tmpEndAltitude: Double
                            _tmpEndAltitude = _cursor.getDouble(17)
                            val _tmpMeanVerticalSpeedAscent: Double
                            _tmpMeanVerticalSpeedAscent = _cursor.getDouble(18)
                            val _tmpMeanVerticalSpeedDescent: Double
                            _tmpMeanVerticalSpeedDescent = _cursor.getDouble(19)
                            val _tmpSpeedAverage: Double
                            _tmpSpeedAverage = _cursor.getDouble(20)
                            val _tmpHrmAverage: Double
                            _tmpHrmAverage = _cursor.getDouble(21)
                            val _tmpIsWayPointsRestored: Boolean
                            val _tmp: Int
                            _tmp = _cursor.getInt(22)
                            _tmpIsWayPointsRestored = _tmp != 0
                            val _tmpIsSpeedRestored: Boolean
                            val _tmp_1: Int
                            _tmp_1 = _cursor.getInt(23)
                            _tmpIsSpeedRestored = _tmp_1 != 0
                            val _tmpIsHrmRestored: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _cursor.getInt(24)
                            _tmpIsHrmRestored = _tmp_2 != 0
                            val _tmpIsWatchComplete: Boolean
                            val _tmp_3: Int
                            _tmp_3 = _cursor.getInt(25)
                            _tmpIsWatchComplete = _tmp_3 != 0
                            val _tmpNumberWatchDatapoint: Int
                            _tmpNumberWatchDatapoint = _cursor.getInt(26)
                            val _tmpWatchSerialNumber: String?
                            if (_cursor.isNull(27)) {
                                _tmpWatchSerialNumber = null
                            } else {
                                _tmpWatchSerialNumber = _cursor.getString(27)
                            }
                            val _tmpLastAccessDate: DateTime
                            val _tmpLastAccessDate_tmp: DateTime?
                            _tmpLastAccessDate_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(28))
                                null else _cursor.getString(28)
                            )
                            if (_tmpLastAccessDate_tmp == null) {
                                throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                            }
                            _tmpLastAccessDate = _tmpLastAccessDate_tmp
                            _tmpActivityEntity = ActivityEntity(
                                _tmpId, _tmpRev,
                                _tmpUserId, _tmpActivityType, _tmpWatchType, _tmpStart, _tmpStartT1,
                                _tmpEndT1, _tmpDuration, _tmpSteps, _tmpEnergyBurned, _tmpStartAltitude, _tmpName,
                                _tmpDescription, _tmpActiveDistance, _tmpAltitudeGain, _tmpAltitudeLoss,
                                _tmpEndAltitude, _tmpMeanVerticalSpeedAscent, _tmpMeanVerticalSpeedDescent,
                                _tmpSpeedAverage, _tmpHrmAverage, _tmpIsWayPointsRestored, _tmpIsSpeedRestored,
                                _tmpIsHrmRestored, _tmpIsWatchComplete, _tmpNumberWatchDatapoint, _tmpWatchSerialNumber,
                                _tmpLastAccessDate
                            )
                            val _tmpwayPointsCollection: ArrayList<WayPointEntity>
                            val _tmpKey: String
                            // The key is read again per row to pick that row's lists from the maps
                            // filled by the loaders.
                            _tmpKey = _cursor.getString(0)
                            _tmpwayPointsCollection = _collectionwayPoints[_tmpKey] ?: ArrayList()
                            val _tmphrmPointCollection: ArrayList<HrmPointEntity>
                            val _tmpKey_1: String
                            _tmpKey_1 = _cursor.getString(0)
                            _tmphrmPointCollection = _collectionhrmPoint[_tmpKey_1] ?: ArrayList()
                            val _tmpspeedPointCollection: ArrayList<SpeedPointEntity>
                            val _tmpKey_2: String
                            _tmpKey_2 = _cursor.getString(0)
                            _tmpspeedPointCollection = _collectionspeedPoint[_tmpKey_2] ?: ArrayList()
                            _item =
                                ActivityWithWayPointsRelation(
                                    _tmpActivityEntity,
                                    _tmpwayPointsCollection,
                                    _tmphrmPointCollection,
                                    _tmpspeedPointCollection
                                )
                            // Items are added in cursor order, so the query's ORDER BY, if any,
                            // decides the list order.
                            _result.add(_item)
                        }
                        // Marked successful only after every row has become a relation.
                        _db.setTransactionSuccessful()
                        return _result
                    } finally {
                        _cursor.close()
                    }
                } finally {
                    // Ends the transaction. The query stays for finalize, which releases it for
                    // kind 4.
                    _db.endTransaction()
                }
            }
            // Kind 7 maps activities like kind 1, but inside a transaction and with the query
            // released inside loadActivityList.
            7 -> {
                return loadActivityList()
            }
            // Kind 8 reads way points by column name without a transaction. latitude, longitude
            // and altitude are each checked with isNull, so a row with no altitude still maps,
            // with null there.
            8 -> {
                val _db = dao.database
                val _cursor = runQuery(_db, query, false)
                return try {
                    val columnIndex = getColumnIndexOrThrow(_cursor, "activityId")
                    val columnIndex2 = getColumnIndexOrThrow(_cursor, "timestamp")
                    val columnIndex3 = getColumnIndexOrThrow(_cursor, "latitude")
                    val columnIndex4 = getColumnIndexOrThrow(_cursor, "longitude")
                    val columnIndex5 = getColumnIndexOrThrow(_cursor, "altitude")
                    // One entry per row, preallocated to the row count.
                    val _result = ArrayList<WayPointEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: WayPointEntity
                        val _tmpActivityId = UuidConverter.toUuid(if (_cursor.isNull(columnIndex))
                            null else _cursor.getString(columnIndex)
                        )
                        val _tmpTimestamp: DateTime
                        val _tmpTimestamp_tmp: DateTime?
                        _tmpTimestamp_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(
                                columnIndex2
                            )
                        ) null else _cursor.getString(columnIndex2)
                        )
                        // Way points require a timestamp. The activity id is converted but not
                        // checked for null.
                        if (_tmpTimestamp_tmp == null) {
                            throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                        }
                        _tmpTimestamp = _tmpTimestamp_tmp
                        // A NULL coordinate becomes null, not zero, because isNull is checked
                        // before getDouble.
                        val _tmpLatitude: Double?
                        if (_cursor.isNull(columnIndex3)) {
                            _tmpLatitude = null
                        } else {
                            _tmpLatitude = _cursor.getDouble(columnIndex3)
                        }
                        val _tmpLongitude: Double?
                        if (_cursor.isNull(columnIndex4)) {
                            _tmpLongitude = null
                        } else {
                            _tmpLongitude = _cursor.getDouble(columnIndex4)
                        }
                        val _tmpAltitude: Double?
                        if (_cursor.isNull(columnIndex5)) {
                            _tmpAltitude = null
                        } else {
                            _tmpAltitude = _cursor.getDouble(columnIndex5)
                        }
                        // WayPointEntity takes the three coordinates first, then the activity id
                        // and the timestamp.
                        _item = WayPointEntity(
                            _tmpLatitude, _tmpLongitude,
                            _tmpAltitude, _tmpActivityId, _tmpTimestamp
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _cursor.close()
                    // The query is released here, so kind 8 has no entry in finalize.
                    query.release()
                }
            }
            // Same way-point mapping as kind 8. The only difference is that the query stays
            // unreleased here, and finalize releases it for kind 9.
            9 -> {
                val _db = dao.database
                val _cursor = runQuery(_db, query, false)
                return try {
                    val columnIndex = getColumnIndexOrThrow(_cursor, "activityId")
                    val columnIndex2 = getColumnIndexOrThrow(_cursor, "timestamp")
                    val columnIndex3 = getColumnIndexOrThrow(_cursor, "latitude")
                    val columnIndex4 = getColumnIndexOrThrow(_cursor, "longitude")
                    val columnIndex5 = getColumnIndexOrThrow(_cursor, "altitude")
                    val _result = ArrayList<WayPointEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: WayPointEntity
                        val _tmpActivityId = UuidConverter.toUuid(if (_cursor.isNull(columnIndex))
                            null else _cursor.getString(columnIndex)
                        )
                        val _tmpTimestamp: DateTime
                        val _tmpTimestamp_tmp: DateTime?
                        _tmpTimestamp_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(
                                columnIndex2
                            )
                        ) null else _cursor.getString(columnIndex2)
                        )
                        if (_tmpTimestamp_tmp == null) {
                            throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                        }
                        _tmpTimestamp = _tmpTimestamp_tmp
                        val _tmpLatitude: Double?
                        if (_cursor.isNull(columnIndex3)) {
                            _tmpLatitude = null
                        } else {
                            _tmpLatitude = _cursor.getDouble(columnIndex3)
                        }
                        val _tmpLongitude: Double?
                        if (_cursor.isNull(columnIndex4)) {
                            _tmpLongitude = null
                        } else {
                            _tmpLongitude = _cursor.getDouble(columnIndex4)
                        }
                        val _tmpAltitude: Double?
                        if (_cursor.isNull(columnIndex5)) {
                            _tmpAltitude = null
                        } else {
                            _tmpAltitude = _cursor.getDouble(columnIndex5)
                        }
                        _item = WayPointEntity(
                            _tmpLatitude, _tmpLongitude,
                            _tmpAltitude, _tmpActivityId, _tmpTimestamp
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // Only the cursor is closed; the query stays open until finalize.
                    _cursor.close()
                }
            }
            // Kind 10 reads heart-rate points by column name without a transaction. activityId,
            // timestamp and hrmValue must all be present in the result.
            10 -> {
                val _db = dao.database
                val _cursor = runQuery(_db, query, false)
                return try {
                    val columnIndex = getColumnIndexOrThrow(_cursor, "activityId")
                    val columnIndex2 = getColumnIndexOrThrow(_cursor, "timestamp")
                    val columnIndex3 = getColumnIndexOrThrow(_cursor, "hrmValue")
                    val _result = ArrayList<HrmPointEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: HrmPointEntity
                        val _tmpActivityId = UuidConverter.toUuid(if (_cursor.isNull(
                                columnIndex
                            )
                        ) null else _cursor.getString(columnIndex)
                        )
                        val _tmpTimestamp: DateTime
                        val _tmpTimestamp_tmp: DateTime?
                        _tmpTimestamp_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(
                                columnIndex2
                            )
                        ) null else _cursor.getString(columnIndex2)
                        )
                        if (_tmpTimestamp_tmp == null) {
                            throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                        }
                        _tmpTimestamp = _tmpTimestamp_tmp
                        val _tmpHrmValue: Int
                        // hrmValue is read as an Int with no isNull check, so a NULL value is not
                        // turned into a Kotlin null.
                        _tmpHrmValue = _cursor.getInt(columnIndex3)
                        // HrmPointEntity takes the value first, then the activity id and the
                        // timestamp.
                        _item = HrmPointEntity(
                            _tmpHrmValue, _tmpActivityId,
                            _tmpTimestamp
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _cursor.close()
                    // The query is released in the finally block, so kind 10 has no entry in
                    // finalize.
                    query.release()
                }
            }
            // Kind 11 goes to loadSpeedPointList, which releases the query itself.
            11 -> {
                return loadSpeedPointList()
            }
            else -> {
                // Every kind without a branch above, including values outside 0 to 11, ends up
                // reading locations.
                return loadLocationList()
            }
        }
    }

    /**
     * Entry point when the callable runs. It sends kinds 0, 1, 4, 7 to 11 and any unlisted kind to
     * loadList, sends 2, 3 and 5 to loadActivityWithPoints, and handles kind 6 inline. The return
     * type is Any?, so the caller casts the result according to the kind it built.
     */
    override fun call(): Any? {
        when(kind) {
            // Kinds 0, 1 and 4 return lists. Inside loadList, 0 and 4 read inside a transaction
            // and 1 does not.
            0 -> {
                return loadList()
            }
            1 -> {
                return loadList()
            }
            // Kinds 2, 3 and 5 share loadActivityWithPoints. Kinds 2 and 3 take its positional
            // branches, and 5 falls to its else, reaching getActivityDetails.
            2 -> {
                return loadActivityWithPoints()
            }
            3 -> {
                return loadActivityWithPoints()
            }
            4 -> {
                return loadList()
            }
            5 -> {
                return loadActivityWithPoints()
            }
            // Kind 6 reads one ActivityEntity without point lists, by column name and without a
            // transaction. It releases the query in its finally block, and an empty result gives
            // null.
            6 -> {
                val _db = dao.database
                // There are no loaders and the cursor is visited only once, so runQuery receives
                // false.
                val _cursor = runQuery(_db, query, false)
                return try {
                    val columnIndex = getColumnIndexOrThrow(_cursor, "id")
                    val columnIndex2 = getColumnIndexOrThrow(_cursor, "rev")
                    val columnIndex3 = getColumnIndexOrThrow(_cursor, "userId")
                    val columnIndex4 = getColumnIndexOrThrow(_cursor, "activityType")
                    val columnIndex5 = getColumnIndexOrThrow(_cursor, "watchType")
                    val columnIndex6 = getColumnIndexOrThrow(_cursor, "start")
                    val columnIndex7 = getColumnIndexOrThrow(_cursor, "startT1")
                    val columnIndex8 = getColumnIndexOrThrow(_cursor, "endT1")
                    val columnIndex9 = getColumnIndexOrThrow(_cursor, "duration")
                    val columnIndex10 = getColumnIndexOrThrow(_cursor, "steps")
                    val columnIndex11 = getColumnIndexOrThrow(_cursor, "energyBurned")
                    val columnIndex12 = getColumnIndexOrThrow(_cursor, "startAltitude")
                    val columnIndex13 = getColumnIndexOrThrow(_cursor, "name")
                    val columnIndex14 = getColumnIndexOrThrow(_cursor, "description")
                    val columnIndex15 = getColumnIndexOrThrow(_cursor, "activeDistance")
                    val columnIndex16 = getColumnIndexOrThrow(_cursor, "altitudeGain")
                    val columnIndex17 = getColumnIndexOrThrow(_cursor, "altitudeLoss")
                    val columnIndex18 = getColumnIndexOrThrow(_cursor, "endAltitude")
                    val columnIndex19 = getColumnIndexOrThrow(_cursor, "meanVerticalSpeedAscent")
                    val columnIndex20 = getColumnIndexOrThrow(_cursor, "meanVerticalSpeedDescent")
                    val columnIndex21 = getColumnIndexOrThrow(_cursor, "speedAverage")
                    val columnIndex22 = getColumnIndexOrThrow(_cursor, "hrmAverage")
                    val columnIndex23 = getColumnIndexOrThrow(_cursor, "isWayPointsRestored")
                    val columnIndex24 = getColumnIndexOrThrow(_cursor, "isSpeedRestored")
                    val columnIndex25 = getColumnIndexOrThrow(_cursor, "isHrmRestored")
                    val columnIndex26 = getColumnIndexOrThrow(_cursor, "isWatchComplete")
                    val columnIndex27 = getColumnIndexOrThrow(_cursor, "numberWatchDatapoint")
                    val columnIndex28 = getColumnIndexOrThrow(_cursor, "watchSerialNumber")
                    val columnIndex29 = getColumnIndexOrThrow(_cursor, "lastAccessDate")
                    // Only the first row is read. Further rows are never visited.
                    val _result: ActivityEntity?
                    if (_cursor.moveToFirst()) {
                        // Same conversions and null checks as the list readers: the id is
                        // unchecked, and the required dates and types throw when they convert to
                        // null.
                        val _tmpId = UuidConverter.toUuid(if (_cursor.isNull(columnIndex))
                            null else _cursor.getString(columnIndex)
                        )
                        val _tmpRev: String?
                        if (_cursor.isNull(columnIndex2)) {
                            _tmpRev = null
                        } else {
                            _tmpRev = _cursor.getString(columnIndex2)
                        }
                        val _tmpUserId: Int
                        _tmpUserId = _cursor.getInt(columnIndex3)
                        val _tmpActivityType: ActivityType
                        val _tmpActivityType_tmp: ActivityType?
                        _tmpActivityType_tmp = UuidConverter.toActivityType(if (_cursor.isNull(
                                columnIndex4
                            )
                        ) null else _cursor.getString(columnIndex4)
                        )
                        if (_tmpActivityType_tmp != null) {
                            _tmpActivityType = _tmpActivityType_tmp
                        } else {
                            throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.domain.model.enumeration.ActivityType, but it was null.")
                        }
                        val _tmpWatchType: WatchTypeModel
                        val _tmpWatchType_tmp: WatchTypeModel?
                        _tmpWatchType_tmp = WatchTypeConverter.toWatchTypeModel(if (_cursor.isNull(
                                columnIndex5
                            )
                        ) null else _cursor.getString(columnIndex5)
                        )
                        if (_tmpWatchType_tmp == null) {
                            throw IllegalStateException("Expected non-null com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel, but it was null.")
                        }
                        _tmpWatchType = _tmpWatchType_tmp
                        val _tmpStart: DateTime
                        val _tmpStart_tmp: DateTime?
                        _tmpStart_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(
                                columnIndex6
                            )
                        ) null else _cursor.getString(columnIndex6)
                        )
                        if (_tmpStart_tmp == null) {
                            throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                        }
                        _tmpStart = _tmpStart_tmp
                        val _tmpStartT1: DateTime
                        val _tmpStartT1_tmp: DateTime?
                        _tmpStartT1_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(
                                columnIndex7
                            )
                        ) null else _cursor.getString(columnIndex7)
                        )
                        if (_tmpStartT1_tmp == null) {
                            throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                        }
                        _tmpStartT1 = _tmpStartT1_tmp
                        val _tmpEndT1: DateTime?
                        val _tmpEndT1_tmp: DateTime?
                        _tmpEndT1_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(
                                columnIndex8
                            )
                        ) null else _cursor.getString(columnIndex8)
                        )
                        _tmpEndT1 = _tmpEndT1_tmp
                        val _tmpDuration: Int
                        _tmpDuration = _cursor.getInt(columnIndex9)
                        val _tmpSteps: Int
                        _tmpSteps = _cursor.getInt(columnIndex10)
                        val _tmpEnergyBurned: Double
                        _tmpEnergyBurned = _cursor.getDouble(columnIndex11)
                        val _tmpStartAltitude: Double
                        _tmpStartAltitude = _cursor.getDouble(columnIndex12)
                        val _tmpName: String?
                        if (_cursor.isNull(columnIndex13)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(columnIndex13)
                        }
                        val _tmpDescription: String?
                        if (_cursor.isNull(columnIndex14)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _cursor.getString(columnIndex14)
                        }
                        val _tmpActiveDistance: Double
                        _tmpActiveDistance = _cursor.getDouble(columnIndex15)
                        val _tmpAltitudeGain: Double
                        _tmpAltitudeGain = _cursor.getDouble(columnIndex16)
                        val _tmpAltitudeLoss: Double
                        _tmpAltitudeLoss = _cursor.getDouble(columnIndex17)
                        val _tmpEndAltitude: Double
                        _tmpEndAltitude = _cursor.getDouble(columnIndex18)
                        val _tmpMeanVerticalSpeedAscent: Double
                        _tmpMeanVerticalSpeedAscent = _cursor.getDouble(columnIndex19)
                        val _tmpMeanVerticalSpeedDescent: Double
                        _tmpMeanVerticalSpeedDescent = _cursor.getDouble(columnIndex20)
                        val _tmpSpeedAverage: Double
                        _tmpSpeedAverage = _cursor.getDouble(columnIndex21)
                        val _tmpHrmAverage: Double
                        _tmpHrmAverage = _cursor.getDouble(columnIndex22)
                        val _tmpIsWayPointsRestored: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(columnIndex23)
                        _tmpIsWayPointsRestored = _tmp != 0
                        val _tmpIsSpeedRestored: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(columnIndex24)
                        _tmpIsSpeedRestored = _tmp_1 != 0
                        val _tmpIsHrmRestored: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _cursor.getInt(columnIndex25)
                        _tmpIsHrmRestored = _tmp_2 != 0
                        val _tmpIsWatchComplete: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _cursor.getInt(columnIndex26)
                        _tmpIsWatchComplete = _tmp_3 != 0
                        val _tmpNumberWatchDatapoint: Int
                        _tmpNumberWatchDatapoint = _cursor.getInt(columnIndex27)
                        val _tmpWatchSerialNumber: String?
                        if (_cursor.isNull(columnIndex28)) {
                            _tmpWatchSerialNumber = null
                        } else {
                            _tmpWatchSerialNumber = _cursor.getString(columnIndex28)
                        }
                        val _tmpLastAccessDate: DateTime
                        val _tmpLastAccessDate_tmp: DateTime?
                        _tmpLastAccessDate_tmp = dao.dateTimeConverter.toDateTime(if (_cursor.isNull(
                                columnIndex29
                            )
                        ) null else _cursor.getString(columnIndex29)
                        )
                        if (_tmpLastAccessDate_tmp == null) {
                            throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                        }
                        _tmpLastAccessDate = _tmpLastAccessDate_tmp
                        // Built from 29 positional arguments in the same order as the column
                        // indexes above.
                        _result = ActivityEntity(
                            _tmpId, _tmpRev,
                            _tmpUserId, _tmpActivityType, _tmpWatchType, _tmpStart, _tmpStartT1, _tmpEndT1,
                            _tmpDuration, _tmpSteps, _tmpEnergyBurned, _tmpStartAltitude, _tmpName, _tmpDescription,
                            _tmpActiveDistance, _tmpAltitudeGain, _tmpAltitudeLoss, _tmpEndAltitude,
                            _tmpMeanVerticalSpeedAscent, _tmpMeanVerticalSpeedDescent, _tmpSpeedAverage,
                            _tmpHrmAverage, _tmpIsWayPointsRestored, _tmpIsSpeedRestored, _tmpIsHrmRestored,
                            _tmpIsWatchComplete, _tmpNumberWatchDatapoint, _tmpWatchSerialNumber,
                            _tmpLastAccessDate
                        )
                    } else {
                        _result = null
                    }
                    // This is the value of the try expression, returned after the finally block
                    // has closed the cursor and released the query.
                    _result
                } finally {
                    _cursor.close()
                    // Because the release happens here, kind 6 has no entry in finalize.
                    query.release()
                }
            }
            // Kinds 7 to 11 and the else branch all go to loadList, whose own when picks the
            // mapping. A kind added here without a matching branch there ends up in the location
            // mapping.
            7 -> {
                return loadList()
            }
            8 -> {
                return loadList()
            }
            9 -> {
                return loadList()
            }
            10 -> {
                return loadList()
            }
            11 -> {
                return loadList()
            }
            else -> {
                return loadList()
            }
        }
    }

    // Queries that are not released right after reading are released here.
    @Throws(Throwable::class)
    fun finalize() {
        // The kinds listed are exactly those whose reading paths skip release: 1, 4 and 9 in
        // loadList, and 2, 3 and 5 in loadActivityWithPoints. Kinds 0, 6, 7, 8, 10, 11 and the
        // rest release in their own finally blocks and fall to the empty else here, so each kind
        // has one release point. This runs only when the instance is finalized, at a time the JVM
        // does not promise.
        when(kind) {
            1 -> {
                query.release()
            }

            2 -> {
                query.release()
            }

            3 -> {
                query.release()
            }

            4 -> {
                query.release()
            }

            5 -> {
                query.release()
            }

            9 -> {
                query.release()
            }

            else -> {}
        }
    }
}
