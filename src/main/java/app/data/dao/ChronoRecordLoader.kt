/*
 * Turns rows of a Room query on owner.database into ChronoLogEntity objects, as a whole list or as
 * just the first row. call() picks loadAll or loadFirst from kind. Each of those picks its branch
 * from kind again, so kind alone fixes the result shape and whether statement is released after
 * the read. Every branch takes a cursor from p_2.t1, gets ten column positions from j_2.L, decodes
 * the needed rows into entities and closes the cursor in a finally block. On the call() path kinds
 * 0 and 1 keep statement and leave its release to finalize, while every other kind releases it
 * when its read ends.
 */
package app.data.dao

import android.database.Cursor
import com.fenbetia.chronosnba.data.local.database.model.ChronoLapStatsModel
import com.fenbetia.chronosnba.data.local.database.model.ChronoTypeModel
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel
import url.parts.UuidConverter
import app.alarm.ui.p_2
import app.chrono.entity.ChronoLogEntity
import java.util.UUID
import java.util.concurrent.Callable
import app.internal.j_2
import androidx.room.RoomSQLiteQuery

/**
 * Holds nothing but its three constructor values. owner provides database and converter, statement
 * is what every branch passes to p_2.t1, and kind chooses the method, the branch and the release
 * policy. For kinds 0 and 1 statement is kept, so such an instance can run call() again, and each
 * run asks p_2.t1 for a new cursor. For the other kinds statement is released after the first
 * read.
 */
class ChronoRecordLoader(
    val owner: ChronoLogDao,
    val statement: RoomSQLiteQuery,
    val kind: Int,
) : Callable<Any?> {
    /**
     * Builds one ChronoLogEntity per cursor row, in cursor order, and returns an empty list when
     * there are no rows. The branch depends on kind alone, not on who called: kind 0 closes only
     * the cursor, and any other kind also releases statement. Tracing call() with kind 3: it is
     * not 1 or 2, so call() comes here; it is not 0, so the else branch reads all rows, then
     * closes the cursor and releases statement. One bad row throws, and no partial list is
     * returned.
     */
    fun loadAll(): ArrayList<ChronoLogEntity> = when (kind) {
        // Taken by call() only for kind 0. Its statement must stay usable because finalize, not
        // this branch, releases it.
        0 ->             { 
            // The cursor comes from p_2.t1 with owner.database, statement and false. It is
            // obtained before the try, so if that call throws there is no cursor to close.
            val _cursor: Cursor = p_2.t1(owner.database, statement, false)
            try 
                        {
                            // Each position is fetched once, before any row is read, and reused
                            // for every row of the loop, so the per-row work is only reads by
                            // position and conversions.
                            val _cursorIndexOfId: Int = j_2.L(_cursor, "id")
                            val _cursorIndexOfRev: Int = j_2.L(_cursor, "rev")
                            val _cursorIndexOfUserId: Int = j_2.L(_cursor, "userId")
                            val _cursorIndexOfName: Int = j_2.L(_cursor, "name")
                            val _cursorIndexOfDurations: Int = j_2.L(_cursor, "durations")
                            val _cursorIndexOfStats: Int = j_2.L(_cursor, "stats")
                            val _cursorIndexOfDate: Int = j_2.L(_cursor, "date")
                            val _cursorIndexOfWatchSerialNumber: Int = j_2.L(_cursor, "watchSerialNumber")
                            val _cursorIndexOfWatchType: Int = j_2.L(_cursor, "watchType")
                            val _cursorIndexOfType: Int = j_2.L(_cursor, "type")
                            // Presized to the cursor's row count, so the list never grows while
                            // filling; an empty result gives an empty list.
                            val _result: ArrayList<ChronoLogEntity> = ArrayList<ChronoLogEntity>(_cursor.getCount())
                            // A fresh cursor sits before its first row, so moveToNext reaches row
                            // one on the first pass and returns false after the last, ending the
                            // loop. With zero rows the body never runs.
                            while (_cursor.moveToNext()) {
                                val _item: ChronoLogEntity
                                val _tmpId: UUID
                                // id is read as a nullable string and always handed to
                                // UuidConverter.stringToUuid, even for a NULL column. The result
                                // is stored as a non-null UUID, so the entity's id rests entirely
                                // on that converter.
                                val _tmp: String?
                                if (_cursor.isNull(_cursorIndexOfId)) 
                                            {
                                                _tmp = null
                                            } else 
                                            {
                                                _tmp = _cursor.getString(_cursorIndexOfId)
                                            }
                                _tmpId = UuidConverter.stringToUuid(_tmp)
                                // rev, name and watchSerialNumber follow the plain nullable
                                // pattern: isNull is checked first, and a NULL column becomes null
                                // in the entity with no conversion.
                                val _tmpRev: String?
                                if (_cursor.isNull(_cursorIndexOfRev)) 
                                            {
                                                _tmpRev = null
                                            } else 
                                            {
                                                _tmpRev = _cursor.getString(_cursorIndexOfRev)
                                            }
                                // userId uses getInt with no isNull check, unlike the string
                                // columns around it.
                                val _tmpUserId: Int
                                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId)
                                val _tmpName: String?
                                if (_cursor.isNull(_cursorIndexOfName)) 
                                            {
                                                _tmpName = null
                                            } else 
                                            {
                                                _tmpName = _cursor.getString(_cursorIndexOfName)
                                            }
                                // durations is required. A non-null string is decoded by
                                // UuidConverter.stringToDurations, while a NULL column skips the
                                // let and reaches error(), which throws IllegalStateException.
                                // That throw ends the whole loadAll and discards rows already
                                // built, and the finally block still closes the cursor.
                                val _tmpDurations: List<Long>
                                val _tmp_1: String?
                                if (_cursor.isNull(_cursorIndexOfDurations)) 
                                            {
                                                _tmp_1 = null
                                            } else 
                                            {
                                                _tmp_1 = _cursor.getString(_cursorIndexOfDurations)
                                            }
                                _tmpDurations = _tmp_1?.let { UuidConverter.stringToDurations(it) } ?: error("Expected non-null java.util.List<java.lang.Integer>, but it was null.")
                                // stats is optional: the let runs stringToLapStats only on a
                                // non-null string, so a NULL column yields a null
                                // ChronoLapStatsModel rather than an error.
                                val _tmpStats: ChronoLapStatsModel?
                                val _tmp_2: String?
                                if (_cursor.isNull(_cursorIndexOfStats)) 
                                            {
                                                _tmp_2 = null
                                            } else 
                                            {
                                                _tmp_2 = _cursor.getString(_cursorIndexOfStats)
                                            }
                                _tmpStats = _tmp_2?.let { UuidConverter.stringToLapStats(it) }
                                // date is passed to owner.converter.toDateTime even when the
                                // column is NULL. error() fires only if the converter returns
                                // null, so whether a NULL date fails depends on how that converter
                                // handles null input.
                                val _tmpDate: org.joda.time.DateTime
                                val _tmp_3: String?
                                if (_cursor.isNull(_cursorIndexOfDate)) 
                                            {
                                                _tmp_3 = null
                                            } else 
                                            {
                                                _tmp_3 = _cursor.getString(_cursorIndexOfDate)
                                            }
                                _tmpDate = owner.converter.toDateTime(_tmp_3) ?: error("Expected non-null org.joda.time.DateTime, but it was null.")
                                val _tmpWatchSerialNumber: String?
                                if (_cursor.isNull(_cursorIndexOfWatchSerialNumber)) 
                                            {
                                                _tmpWatchSerialNumber = null
                                            } else 
                                            {
                                                _tmpWatchSerialNumber = _cursor.getString(_cursorIndexOfWatchSerialNumber)
                                            }
                                // watchType and type skip the isNull check that the other string
                                // columns get. Their strings go straight to the ChronoLogDao
                                // converters stringToWatchType and stringToChronoType.
                                val _tmpWatchType: WatchTypeModel
                                val _tmp_4: String
                                _tmp_4 = _cursor.getString(_cursorIndexOfWatchType)
                                _tmpWatchType = ChronoLogDao.stringToWatchType(_tmp_4)
                                val _tmpType: ChronoTypeModel
                                val _tmp_5: String
                                _tmp_5 = _cursor.getString(_cursorIndexOfType)
                                _tmpType = ChronoLogDao.stringToChronoType(_tmp_5)
                                // Arguments are positional and must match the ChronoLogEntity
                                // constructor order: id, rev, userId, name, durations, stats,
                                // date, watchSerialNumber, watchType, type. rev, name and
                                // watchSerialNumber share the type String?, so a swap among them
                                // would still compile.
                                _item = ChronoLogEntity(_tmpId,_tmpRev,_tmpUserId,_tmpName,_tmpDurations,_tmpStats,_tmpDate,_tmpWatchSerialNumber,_tmpWatchType,_tmpType)
                                _result.add(_item)
                            }
                            // The list is the value of the try expression and so of this when
                            // branch; the finally block runs before it is handed back.
                            _result
                        } finally {
                // Closing in finally frees the cursor on the normal path and also when a row
                // throws. statement is left open for kind 0.
                _cursor.close()
            }
        }
        else ->             { 
            // Decodes rows exactly like the kind 0 branch; only its finally block differs,
            // releasing statement as well.
            val _cursor: Cursor = p_2.t1(owner.database, statement, false)
            try 
                        {
                            val _cursorIndexOfId: Int = j_2.L(_cursor, "id")
                            val _cursorIndexOfRev: Int = j_2.L(_cursor, "rev")
                            val _cursorIndexOfUserId: Int = j_2.L(_cursor, "userId")
                            val _cursorIndexOfName: Int = j_2.L(_cursor, "name")
                            val _cursorIndexOfDurations: Int = j_2.L(_cursor, "durations")
                            val _cursorIndexOfStats: Int = j_2.L(_cursor, "stats")
                            val _cursorIndexOfDate: Int = j_2.L(_cursor, "date")
                            val _cursorIndexOfWatchSerialNumber: Int = j_2.L(_cursor, "watchSerialNumber")
                            val _cursorIndexOfWatchType: Int = j_2.L(_cursor, "watchType")
                            val _cursorIndexOfType: Int = j_2.L(_cursor, "type")
                            val _result: ArrayList<ChronoLogEntity> = ArrayList<ChronoLogEntity>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: ChronoLogEntity
                                val _tmpId: UUID
                                val _tmp: String?
                                if (_cursor.isNull(_cursorIndexOfId)) 
                                            {
                                                _tmp = null
                                            } else 
                                            {
                                                _tmp = _cursor.getString(_cursorIndexOfId)
                                            }
                                _tmpId = UuidConverter.stringToUuid(_tmp)
                                val _tmpRev: String?
                                if (_cursor.isNull(_cursorIndexOfRev)) 
                                            {
                                                _tmpRev = null
                                            } else 
                                            {
                                                _tmpRev = _cursor.getString(_cursorIndexOfRev)
                                            }
                                val _tmpUserId: Int
                                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId)
                                val _tmpName: String?
                                if (_cursor.isNull(_cursorIndexOfName)) 
                                            {
                                                _tmpName = null
                                            } else 
                                            {
                                                _tmpName = _cursor.getString(_cursorIndexOfName)
                                            }
                                val _tmpDurations: List<Long>
                                val _tmp_1: String?
                                if (_cursor.isNull(_cursorIndexOfDurations)) 
                                            {
                                                _tmp_1 = null
                                            } else 
                                            {
                                                _tmp_1 = _cursor.getString(_cursorIndexOfDurations)
                                            }
                                // A NULL durations column throws here too. The finally block
                                // closes the cursor and releases statement before the exception
                                // leaves loadAll.
                                _tmpDurations = _tmp_1?.let { UuidConverter.stringToDurations(it) } ?: error("Expected non-null java.util.List<java.lang.Integer>, but it was null.")
                                val _tmpStats: ChronoLapStatsModel?
                                val _tmp_2: String?
                                if (_cursor.isNull(_cursorIndexOfStats)) 
                                            {
                                                _tmp_2 = null
                                            } else 
                                            {
                                                _tmp_2 = _cursor.getString(_cursorIndexOfStats)
                                            }
                                _tmpStats = _tmp_2?.let { UuidConverter.stringToLapStats(it) }
                                val _tmpDate: org.joda.time.DateTime
                                val _tmp_3: String?
                                if (_cursor.isNull(_cursorIndexOfDate)) 
                                            {
                                                _tmp_3 = null
                                            } else 
                                            {
                                                _tmp_3 = _cursor.getString(_cursorIndexOfDate)
                                            }
                                // Same date rule as above: only a null from
                                // owner.converter.toDateTime throws.
                                _tmpDate = owner.converter.toDateTime(_tmp_3) ?: error("Expected non-null org.joda.time.DateTime, but it was null.")
                                val _tmpWatchSerialNumber: String?
                                if (_cursor.isNull(_cursorIndexOfWatchSerialNumber)) 
                                            {
                                                _tmpWatchSerialNumber = null
                                            } else 
                                            {
                                                _tmpWatchSerialNumber = _cursor.getString(_cursorIndexOfWatchSerialNumber)
                                            }
                                val _tmpWatchType: WatchTypeModel
                                val _tmp_4: String
                                _tmp_4 = _cursor.getString(_cursorIndexOfWatchType)
                                _tmpWatchType = ChronoLogDao.stringToWatchType(_tmp_4)
                                val _tmpType: ChronoTypeModel
                                val _tmp_5: String
                                _tmp_5 = _cursor.getString(_cursorIndexOfType)
                                _tmpType = ChronoLogDao.stringToChronoType(_tmp_5)
                                _item = ChronoLogEntity(_tmpId,_tmpRev,_tmpUserId,_tmpName,_tmpDurations,_tmpStats,_tmpDate,_tmpWatchSerialNumber,_tmpWatchType,_tmpType)
                                _result.add(_item)
                            }
                            _result
                        } finally {
                // Cursor first, then statement, both in finally, so each runs whether decoding
                // succeeded or threw.
                _cursor.close()
                        // After this release the instance holds a released statement. On the
                        // call() path, finalize does nothing more for the kinds that reach this
                        // branch.
                        statement.release()
            }
        }
    }
    /**
     * Decodes only the first row and returns null when the query yields none; further rows are
     * never visited. The branch again depends on kind alone: kind 1 closes only the cursor, and
     * any other kind also releases statement. Tracing call() with kind 2: call() sends it here,
     * and since it is not 1 the else branch decodes row one if present, then closes the cursor and
     * releases statement.
     */
    fun loadFirst(): ChronoLogEntity? = when (kind) {
        // Taken by call() only for kind 1; statement stays usable and finalize releases it.
        1 ->             { 
            val _cursor: Cursor = p_2.t1(owner.database, statement, false)
            try 
                        {
                            val _cursorIndexOfId: Int = j_2.L(_cursor, "id")
                            val _cursorIndexOfRev: Int = j_2.L(_cursor, "rev")
                            val _cursorIndexOfUserId: Int = j_2.L(_cursor, "userId")
                            val _cursorIndexOfName: Int = j_2.L(_cursor, "name")
                            val _cursorIndexOfDurations: Int = j_2.L(_cursor, "durations")
                            val _cursorIndexOfStats: Int = j_2.L(_cursor, "stats")
                            val _cursorIndexOfDate: Int = j_2.L(_cursor, "date")
                            val _cursorIndexOfWatchSerialNumber: Int = j_2.L(_cursor, "watchSerialNumber")
                            val _cursorIndexOfWatchType: Int = j_2.L(_cursor, "watchType")
                            val _cursorIndexOfType: Int = j_2.L(_cursor, "type")
                            // Declared without a value and assigned exactly once in each arm of
                            // the if below, so both the found and the empty case set it.
                            val _result: ChronoLogEntity?
                            if (_cursor.moveToFirst()) 
                                        {
                                            val _tmpId: UUID
                                            val _tmp: String?
                                            if (_cursor.isNull(_cursorIndexOfId)) 
                                                        {
                                                            _tmp = null
                                                        } else 
                                                        {
                                                            _tmp = _cursor.getString(_cursorIndexOfId)
                                                        }
                                            _tmpId = UuidConverter.stringToUuid(_tmp)
                                            val _tmpRev: String?
                                            if (_cursor.isNull(_cursorIndexOfRev)) 
                                                        {
                                                            _tmpRev = null
                                                        } else 
                                                        {
                                                            _tmpRev = _cursor.getString(_cursorIndexOfRev)
                                                        }
                                            val _tmpUserId: Int
                                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId)
                                            val _tmpName: String?
                                            if (_cursor.isNull(_cursorIndexOfName)) 
                                                        {
                                                            _tmpName = null
                                                        } else 
                                                        {
                                                            _tmpName = _cursor.getString(_cursorIndexOfName)
                                                        }
                                            val _tmpDurations: List<Long>
                                            val _tmp_1: String?
                                            if (_cursor.isNull(_cursorIndexOfDurations)) 
                                                        {
                                                            _tmp_1 = null
                                                        } else 
                                                        {
                                                            _tmp_1 = _cursor.getString(_cursorIndexOfDurations)
                                                        }
                                            // A first row with NULL durations throws instead of
                                            // returning null, so a null result never stands for a
                                            // bad row, only for a missing one.
                                            _tmpDurations = _tmp_1?.let { UuidConverter.stringToDurations(it) } ?: error("Expected non-null java.util.List<java.lang.Integer>, but it was null.")
                                            val _tmpStats: ChronoLapStatsModel?
                                            val _tmp_2: String?
                                            if (_cursor.isNull(_cursorIndexOfStats)) 
                                                        {
                                                            _tmp_2 = null
                                                        } else 
                                                        {
                                                            _tmp_2 = _cursor.getString(_cursorIndexOfStats)
                                                        }
                                            _tmpStats = _tmp_2?.let { UuidConverter.stringToLapStats(it) }
                                            val _tmpDate: org.joda.time.DateTime
                                            val _tmp_3: String?
                                            if (_cursor.isNull(_cursorIndexOfDate)) 
                                                        {
                                                            _tmp_3 = null
                                                        } else 
                                                        {
                                                            _tmp_3 = _cursor.getString(_cursorIndexOfDate)
                                                        }
                                            // A null from toDateTime throws IllegalStateException,
                                            // and the finally block still closes the cursor.
                                            _tmpDate = owner.converter.toDateTime(_tmp_3) ?: error("Expected non-null org.joda.time.DateTime, but it was null.")
                                            val _tmpWatchSerialNumber: String?
                                            if (_cursor.isNull(_cursorIndexOfWatchSerialNumber)) 
                                                        {
                                                            _tmpWatchSerialNumber = null
                                                        } else 
                                                        {
                                                            _tmpWatchSerialNumber = _cursor.getString(_cursorIndexOfWatchSerialNumber)
                                                        }
                                            val _tmpWatchType: WatchTypeModel
                                            val _tmp_4: String
                                            _tmp_4 = _cursor.getString(_cursorIndexOfWatchType)
                                            _tmpWatchType = ChronoLogDao.stringToWatchType(_tmp_4)
                                            val _tmpType: ChronoTypeModel
                                            val _tmp_5: String
                                            _tmp_5 = _cursor.getString(_cursorIndexOfType)
                                            _tmpType = ChronoLogDao.stringToChronoType(_tmp_5)
                                            // Same positional argument order as in loadAll.
                                            _result = ChronoLogEntity(_tmpId,_tmpRev,_tmpUserId,_tmpName,_tmpDurations,_tmpStats,_tmpDate,_tmpWatchSerialNumber,_tmpWatchType,_tmpType)
                                        } else 
                                        {
                                            // Only reached when moveToFirst returns false, which
                                            // happens when the query gave no rows.
                                            _result = null
                                        }
                            _result
                        } finally {
                // Kind 1 keeps statement, so only the cursor is closed.
                _cursor.close()
            }
        }
        else ->             { 
            // Same decoding as the kind 1 branch, with statement also released in its finally
            // block.
            val _cursor: Cursor = p_2.t1(owner.database, statement, false)
            try 
                        {
                            val _cursorIndexOfId: Int = j_2.L(_cursor, "id")
                            val _cursorIndexOfRev: Int = j_2.L(_cursor, "rev")
                            val _cursorIndexOfUserId: Int = j_2.L(_cursor, "userId")
                            val _cursorIndexOfName: Int = j_2.L(_cursor, "name")
                            val _cursorIndexOfDurations: Int = j_2.L(_cursor, "durations")
                            val _cursorIndexOfStats: Int = j_2.L(_cursor, "stats")
                            val _cursorIndexOfDate: Int = j_2.L(_cursor, "date")
                            val _cursorIndexOfWatchSerialNumber: Int = j_2.L(_cursor, "watchSerialNumber")
                            val _cursorIndexOfWatchType: Int = j_2.L(_cursor, "watchType")
                            val _cursorIndexOfType: Int = j_2.L(_cursor, "type")
                            val _result: ChronoLogEntity?
                            if (_cursor.moveToFirst()) 
                                        {
                                            val _tmpId: UUID
                                            val _tmp: String?
                                            if (_cursor.isNull(_cursorIndexOfId)) 
                                                        {
                                                            _tmp = null
                                                        } else 
                                                        {
                                                            _tmp = _cursor.getString(_cursorIndexOfId)
                                                        }
                                            _tmpId = UuidConverter.stringToUuid(_tmp)
                                            val _tmpRev: String?
                                            if (_cursor.isNull(_cursorIndexOfRev)) 
                                                        {
                                                            _tmpRev = null
                                                        } else 
                                                        {
                                                            _tmpRev = _cursor.getString(_cursorIndexOfRev)
                                                        }
                                            val _tmpUserId: Int
                                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId)
                                            val _tmpName: String?
                                            if (_cursor.isNull(_cursorIndexOfName)) 
                                                        {
                                                            _tmpName = null
                                                        } else 
                                                        {
                                                            _tmpName = _cursor.getString(_cursorIndexOfName)
                                                        }
                                            val _tmpDurations: List<Long>
                                            val _tmp_1: String?
                                            if (_cursor.isNull(_cursorIndexOfDurations)) 
                                                        {
                                                            _tmp_1 = null
                                                        } else 
                                                        {
                                                            _tmp_1 = _cursor.getString(_cursorIndexOfDurations)
                                                        }
                                            // As in every branch, a NULL durations column throws
                                            // rather than leaving the entity without durations.
                                            _tmpDurations = _tmp_1?.let { UuidConverter.stringToDurations(it) } ?: error("Expected non-null java.util.List<java.lang.Integer>, but it was null.")
                                            val _tmpStats: ChronoLapStatsModel?
                                            val _tmp_2: String?
                                            if (_cursor.isNull(_cursorIndexOfStats)) 
                                                        {
                                                            _tmp_2 = null
                                                        } else 
                                                        {
                                                            _tmp_2 = _cursor.getString(_cursorIndexOfStats)
                                                        }
                                            _tmpStats = _tmp_2?.let { UuidConverter.stringToLapStats(it) }
                                            val _tmpDate: org.joda.time.DateTime
                                            val _tmp_3: String?
                                            if (_cursor.isNull(_cursorIndexOfDate)) 
                                                        {
                                                            _tmp_3 = null
                                                        } else 
                                                        {
                                                            _tmp_3 = _cursor.getString(_cursorIndexOfDate)
                                                        }
                                            _tmpDate = owner.converter.toDateTime(_tmp_3) ?: error("Expected non-null org.joda.time.DateTime, but it was null.")
                                            val _tmpWatchSerialNumber: String?
                                            if (_cursor.isNull(_cursorIndexOfWatchSerialNumber)) 
                                                        {
                                                            _tmpWatchSerialNumber = null
                                                        } else 
                                                        {
                                                            _tmpWatchSerialNumber = _cursor.getString(_cursorIndexOfWatchSerialNumber)
                                                        }
                                            val _tmpWatchType: WatchTypeModel
                                            val _tmp_4: String
                                            _tmp_4 = _cursor.getString(_cursorIndexOfWatchType)
                                            _tmpWatchType = ChronoLogDao.stringToWatchType(_tmp_4)
                                            val _tmpType: ChronoTypeModel
                                            val _tmp_5: String
                                            _tmp_5 = _cursor.getString(_cursorIndexOfType)
                                            _tmpType = ChronoLogDao.stringToChronoType(_tmp_5)
                                            _result = ChronoLogEntity(_tmpId,_tmpRev,_tmpUserId,_tmpName,_tmpDurations,_tmpStats,_tmpDate,_tmpWatchSerialNumber,_tmpWatchType,_tmpType)
                                        } else 
                                        {
                                            // Null here means no rows, not a failure; the finally
                                            // block below still runs.
                                            _result = null
                                        }
                            _result
                        } finally {
                _cursor.close()
                        // Release sits in finally, so it covers the found row, the empty result
                        // and a throw alike.
                        statement.release()
            }
        }
    }
    /**
     * Declared as Any?, so the caller must cast according to the kind it passed. Kind 0 and any
     * unlisted kind get ArrayList<ChronoLogEntity>; kinds 1 and 2 get ChronoLogEntity?. Worked
     * through: kind 0 goes to the keeping branch of loadAll, kind 1 to the keeping branch of
     * loadFirst, kind 2 to the releasing branch of loadFirst, and kind 7 to the releasing branch
     * of loadAll.
     */
    override fun call(): Any? = when (kind) {
        0 ->             loadAll()
        1 ->             loadFirst()
        2 ->             loadFirst()
        else ->             loadAll()
    }
    // Kinds whose loader does not release the statement release it here instead
    @Throws(Throwable::class)
    fun finalize() {
        // Runs when the garbage collector reclaims the instance, at no fixed time, so a kept
        // statement stays held until then. Tracing call(): kinds 0 and 1 never release in their
        // loaders and are released here once. Kind 2 and unlisted kinds already released in their
        // finally blocks and fall to the empty branch.
        when (kind) {
            0 ->             statement.release()
            1 ->             statement.release()
            else ->             {
                // Object.finalize() does nothing, so there is no parent work to run
            }
        }
    }
}
