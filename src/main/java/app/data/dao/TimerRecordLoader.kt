/*
 * Turns rows of a Room query on owner.database into CountDownEntity objects or, for kind 2, into
 * bare UUIDs taken from each row's first column. call() sends kinds 0, 1 and 2 to loadAll and any
 * other kind to loadFirst. Each method picks its branch from kind again, which fixes both the
 * result shape and whether statement is released after the read. Each entity branch takes a cursor
 * from p_2.t1, gets nine column positions from j_2.L, decodes rows and closes the cursor in
 * finally. On the call() path kinds 0 and 4 keep statement and leave its release to finalize,
 * while kinds 1, 2 and 3 release it once their read ends.
 */
package app.data.dao

import android.database.Cursor
import url.parts.UuidConverter
import app.alarm.ui.p_2
import app.chrono.entity.CountDownEntity
import java.util.UUID
import java.util.concurrent.Callable
import app.internal.j_2
import androidx.room.RoomSQLiteQuery

/**
 * Keeps only its three constructor values. owner provides database and converter, statement is
 * what every branch passes to p_2.t1, and kind chooses method, branch and release policy. An
 * instance of kind 0 or 4 can run call() again with the same statement, and each run asks p_2.t1
 * for a new cursor.
 */
class TimerRecordLoader(
    val owner: CountDownDao,
    val statement: RoomSQLiteQuery,
    val kind: Int,
) : Callable<Any?> {
    /**
     * Typed ArrayList<*> because the branches build different element types: CountDownEntity for
     * kinds 0 and 1, UUID for any other kind. Kind 0 closes only the cursor, while kind 1 and the
     * UUID branch also release statement. Tracing call() with kind 1: it goes to loadAll, matches
     * the second branch, builds the entity list, then closes the cursor and releases statement. An
     * empty result gives an empty list.
     */
    fun loadAll(): ArrayList<*> = when (kind) {
        // Taken by call() only for kind 0; statement stays usable and is released in finalize.
        0 ->             { 
            // Obtained before the try, so a throw from p_2.t1 leaves nothing to close.
            val _cursor: Cursor = p_2.t1(owner.database, statement, false)
            try 
                        {
                            // Positions are fetched once before the loop and reused for every row.
                            val _cursorIndexOfId: Int = j_2.L(_cursor, "id")
                            val _cursorIndexOfRev: Int = j_2.L(_cursor, "rev")
                            val _cursorIndexOfUserId: Int = j_2.L(_cursor, "userId")
                            val _cursorIndexOfName: Int = j_2.L(_cursor, "name")
                            val _cursorIndexOfHour: Int = j_2.L(_cursor, "hour")
                            val _cursorIndexOfMinute: Int = j_2.L(_cursor, "minute")
                            val _cursorIndexOfSecond: Int = j_2.L(_cursor, "second")
                            val _cursorIndexOfDate: Int = j_2.L(_cursor, "date")
                            val _cursorIndexOfLastUseDate: Int = j_2.L(_cursor, "lastUseDate")
                            // Presized to the row count; zero rows give an empty list and the loop
                            // body never runs.
                            val _result: ArrayList<CountDownEntity> = ArrayList<CountDownEntity>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: CountDownEntity
                                val _tmpId: UUID
                                // id is always handed to UuidConverter.stringToUuid, NULL column
                                // included, and stored as a non-null UUID.
                                val _tmp: String?
                                if (_cursor.isNull(_cursorIndexOfId)) 
                                            {
                                                _tmp = null
                                            } else 
                                            {
                                                _tmp = _cursor.getString(_cursorIndexOfId)
                                            }
                                _tmpId = UuidConverter.stringToUuid(_tmp)
                                // rev and name are plain nullable strings: NULL stays null with no
                                // conversion.
                                val _tmpRev: String?
                                if (_cursor.isNull(_cursorIndexOfRev)) 
                                            {
                                                _tmpRev = null
                                            } else 
                                            {
                                                _tmpRev = _cursor.getString(_cursorIndexOfRev)
                                            }
                                // userId, hour, minute and second use getInt with no isNull check.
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
                                // hour, minute and second are stored as three separate Ints, with
                                // no combining or range check here, so a stored value such as 75
                                // for minute reaches the entity unchanged.
                                val _tmpHour: Int
                                _tmpHour = _cursor.getInt(_cursorIndexOfHour)
                                val _tmpMinute: Int
                                _tmpMinute = _cursor.getInt(_cursorIndexOfMinute)
                                val _tmpSecond: Int
                                _tmpSecond = _cursor.getInt(_cursorIndexOfSecond)
                                // date is required. The converter runs even on a NULL string, and
                                // only a null result triggers error(), which throws
                                // IllegalStateException and abandons the whole list.
                                val _tmpDate: org.joda.time.DateTime
                                val _tmp_1: String?
                                if (_cursor.isNull(_cursorIndexOfDate)) 
                                            {
                                                _tmp_1 = null
                                            } else 
                                            {
                                                _tmp_1 = _cursor.getString(_cursorIndexOfDate)
                                            }
                                _tmpDate = owner.converter.toDateTime(_tmp_1) ?: error("Expected non-null org.joda.time.DateTime, but it was null.")
                                // lastUseDate is optional: the converter's result, null included,
                                // is stored as is, so unlike date a missing value never throws.
                                val _tmpLastUseDate: org.joda.time.DateTime?
                                val _tmp_2: String?
                                if (_cursor.isNull(_cursorIndexOfLastUseDate)) 
                                            {
                                                _tmp_2 = null
                                            } else 
                                            {
                                                _tmp_2 = _cursor.getString(_cursorIndexOfLastUseDate)
                                            }
                                _tmpLastUseDate = owner.converter.toDateTime(_tmp_2)
                                // Positional arguments follow the CountDownEntity constructor
                                // order: id, rev, userId, name, hour, minute, second, date,
                                // lastUseDate. userId, hour, minute and second are all Int, so
                                // swapping any two would compile and mix the fields.
                                _item = CountDownEntity(_tmpId,_tmpRev,_tmpUserId,_tmpName,_tmpHour,_tmpMinute,_tmpSecond,_tmpDate,_tmpLastUseDate)
                                _result.add(_item)
                            }
                            _result
                        } finally {
                // Kind 0 keeps statement, so only the cursor is closed.
                _cursor.close()
            }
        }
        // Taken by call() only for kind 1. It decodes exactly like kind 0 and differs only in
        // releasing statement in its finally block.
        1 ->             { 
            val _cursor: Cursor = p_2.t1(owner.database, statement, false)
            try 
                        {
                            val _cursorIndexOfId: Int = j_2.L(_cursor, "id")
                            val _cursorIndexOfRev: Int = j_2.L(_cursor, "rev")
                            val _cursorIndexOfUserId: Int = j_2.L(_cursor, "userId")
                            val _cursorIndexOfName: Int = j_2.L(_cursor, "name")
                            val _cursorIndexOfHour: Int = j_2.L(_cursor, "hour")
                            val _cursorIndexOfMinute: Int = j_2.L(_cursor, "minute")
                            val _cursorIndexOfSecond: Int = j_2.L(_cursor, "second")
                            val _cursorIndexOfDate: Int = j_2.L(_cursor, "date")
                            val _cursorIndexOfLastUseDate: Int = j_2.L(_cursor, "lastUseDate")
                            val _result: ArrayList<CountDownEntity> = ArrayList<CountDownEntity>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: CountDownEntity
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
                                val _tmpHour: Int
                                _tmpHour = _cursor.getInt(_cursorIndexOfHour)
                                val _tmpMinute: Int
                                _tmpMinute = _cursor.getInt(_cursorIndexOfMinute)
                                val _tmpSecond: Int
                                _tmpSecond = _cursor.getInt(_cursorIndexOfSecond)
                                val _tmpDate: org.joda.time.DateTime
                                val _tmp_1: String?
                                if (_cursor.isNull(_cursorIndexOfDate)) 
                                            {
                                                _tmp_1 = null
                                            } else 
                                            {
                                                _tmp_1 = _cursor.getString(_cursorIndexOfDate)
                                            }
                                // A null from toDateTime throws, and the finally block still
                                // closes the cursor and releases statement before the exception
                                // leaves.
                                _tmpDate = owner.converter.toDateTime(_tmp_1) ?: error("Expected non-null org.joda.time.DateTime, but it was null.")
                                val _tmpLastUseDate: org.joda.time.DateTime?
                                val _tmp_2: String?
                                if (_cursor.isNull(_cursorIndexOfLastUseDate)) 
                                            {
                                                _tmp_2 = null
                                            } else 
                                            {
                                                _tmp_2 = _cursor.getString(_cursorIndexOfLastUseDate)
                                            }
                                _tmpLastUseDate = owner.converter.toDateTime(_tmp_2)
                                _item = CountDownEntity(_tmpId,_tmpRev,_tmpUserId,_tmpName,_tmpHour,_tmpMinute,_tmpSecond,_tmpDate,_tmpLastUseDate)
                                _result.add(_item)
                            }
                            _result
                        } finally {
                _cursor.close()
                        // Cursor is closed first, then statement, both whether decoding succeeded
                        // or threw.
                        statement.release()
            }
        }
        else ->             { 
            // Taken by call() only for kind 2. No names are looked up: each row's value at
            // position 0 is read, so the query's first column must hold the id string.
            val _cursor: Cursor = p_2.t1(owner.database, statement, false)
            try 
                        {
                            // Presized like the entity lists; zero rows give an empty list.
                            val _result: ArrayList<UUID> = ArrayList<UUID>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: UUID
                                val _tmp: String?
                                if (_cursor.isNull(0)) 
                                            {
                                                _tmp = null
                                            } else 
                                            {
                                                _tmp = _cursor.getString(0)
                                            }
                                _item = UuidConverter.stringToUuid(_tmp)
                                _result.add(_item)
                            }
                            _result
                        } finally {
                _cursor.close()
                        // Released in finally, so a throw from the converter still frees
                        // statement.
                        statement.release()
            }
        }
    }
    /**
     * Decodes only the first row and returns null when the query yields none; a second row is
     * never visited. Kind 3 releases statement after the read, and any other kind closes only the
     * cursor. Tracing call() with kind 4: it is not 0 to 3, so call() comes here; it is not 3, so
     * the else branch reads row one and keeps statement for finalize.
     */
    fun loadFirst(): CountDownEntity? = when (kind) {
        // Taken by call() only for kind 3, whose statement is released as soon as this read ends.
        3 ->             { 
            val _cursor: Cursor = p_2.t1(owner.database, statement, false)
            try 
                        {
                            val _cursorIndexOfId: Int = j_2.L(_cursor, "id")
                            val _cursorIndexOfRev: Int = j_2.L(_cursor, "rev")
                            val _cursorIndexOfUserId: Int = j_2.L(_cursor, "userId")
                            val _cursorIndexOfName: Int = j_2.L(_cursor, "name")
                            val _cursorIndexOfHour: Int = j_2.L(_cursor, "hour")
                            val _cursorIndexOfMinute: Int = j_2.L(_cursor, "minute")
                            val _cursorIndexOfSecond: Int = j_2.L(_cursor, "second")
                            val _cursorIndexOfDate: Int = j_2.L(_cursor, "date")
                            val _cursorIndexOfLastUseDate: Int = j_2.L(_cursor, "lastUseDate")
                            // Assigned once in each arm of the if below, so both the found and the
                            // empty case set it.
                            val _result: CountDownEntity?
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
                                            val _tmpHour: Int
                                            _tmpHour = _cursor.getInt(_cursorIndexOfHour)
                                            val _tmpMinute: Int
                                            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute)
                                            val _tmpSecond: Int
                                            _tmpSecond = _cursor.getInt(_cursorIndexOfSecond)
                                            val _tmpDate: org.joda.time.DateTime
                                            val _tmp_1: String?
                                            if (_cursor.isNull(_cursorIndexOfDate)) 
                                                        {
                                                            _tmp_1 = null
                                                        } else 
                                                        {
                                                            _tmp_1 = _cursor.getString(_cursorIndexOfDate)
                                                        }
                                            // A first row whose date converts to null throws
                                            // instead of returning null, so null from this method
                                            // means only that no row was found.
                                            _tmpDate = owner.converter.toDateTime(_tmp_1) ?: error("Expected non-null org.joda.time.DateTime, but it was null.")
                                            val _tmpLastUseDate: org.joda.time.DateTime?
                                            val _tmp_2: String?
                                            if (_cursor.isNull(_cursorIndexOfLastUseDate)) 
                                                        {
                                                            _tmp_2 = null
                                                        } else 
                                                        {
                                                            _tmp_2 = _cursor.getString(_cursorIndexOfLastUseDate)
                                                        }
                                            _tmpLastUseDate = owner.converter.toDateTime(_tmp_2)
                                            _result = CountDownEntity(_tmpId,_tmpRev,_tmpUserId,_tmpName,_tmpHour,_tmpMinute,_tmpSecond,_tmpDate,_tmpLastUseDate)
                                        } else 
                                        {
                                            // Only reached when moveToFirst returns false, meaning
                                            // no rows.
                                            _result = null
                                        }
                            _result
                        } finally {
                _cursor.close()
                        // Released in finally, covering the found row, the empty result and a
                        // throw.
                        statement.release()
            }
        }
        else ->             { 
            // Taken by call() for kind 4 and every other kind outside 0 to 3; statement is not
            // released here.
            val _cursor: Cursor = p_2.t1(owner.database, statement, false)
            try 
                        {
                            val _cursorIndexOfId: Int = j_2.L(_cursor, "id")
                            val _cursorIndexOfRev: Int = j_2.L(_cursor, "rev")
                            val _cursorIndexOfUserId: Int = j_2.L(_cursor, "userId")
                            val _cursorIndexOfName: Int = j_2.L(_cursor, "name")
                            val _cursorIndexOfHour: Int = j_2.L(_cursor, "hour")
                            val _cursorIndexOfMinute: Int = j_2.L(_cursor, "minute")
                            val _cursorIndexOfSecond: Int = j_2.L(_cursor, "second")
                            val _cursorIndexOfDate: Int = j_2.L(_cursor, "date")
                            val _cursorIndexOfLastUseDate: Int = j_2.L(_cursor, "lastUseDate")
                            val _result: CountDownEntity?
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
                                            val _tmpHour: Int
                                            _tmpHour = _cursor.getInt(_cursorIndexOfHour)
                                            val _tmpMinute: Int
                                            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute)
                                            val _tmpSecond: Int
                                            _tmpSecond = _cursor.getInt(_cursorIndexOfSecond)
                                            val _tmpDate: org.joda.time.DateTime
                                            val _tmp_1: String?
                                            if (_cursor.isNull(_cursorIndexOfDate)) 
                                                        {
                                                            _tmp_1 = null
                                                        } else 
                                                        {
                                                            _tmp_1 = _cursor.getString(_cursorIndexOfDate)
                                                        }
                                            _tmpDate = owner.converter.toDateTime(_tmp_1) ?: error("Expected non-null org.joda.time.DateTime, but it was null.")
                                            val _tmpLastUseDate: org.joda.time.DateTime?
                                            val _tmp_2: String?
                                            if (_cursor.isNull(_cursorIndexOfLastUseDate)) 
                                                        {
                                                            _tmp_2 = null
                                                        } else 
                                                        {
                                                            _tmp_2 = _cursor.getString(_cursorIndexOfLastUseDate)
                                                        }
                                            _tmpLastUseDate = owner.converter.toDateTime(_tmp_2)
                                            _result = CountDownEntity(_tmpId,_tmpRev,_tmpUserId,_tmpName,_tmpHour,_tmpMinute,_tmpSecond,_tmpDate,_tmpLastUseDate)
                                        } else 
                                        {
                                            _result = null
                                        }
                            _result
                        } finally {
                // Only the cursor is closed; for kind 4 finalize releases statement.
                _cursor.close()
            }
        }
    }
    /**
     * Declared as Any?, so the caller must cast according to the kind it passed. Kinds 0 and 1
     * give ArrayList<CountDownEntity>, kind 2 gives ArrayList<UUID>, and kind 3 and any other kind
     * give CountDownEntity?.
     */
    override fun call(): Any? = when (kind) {
        0 ->             loadAll()
        1 ->             loadAll()
        2 ->             loadAll()
        3 ->             loadFirst()
        else ->             loadFirst()
    }
    // Kinds whose loader does not release the statement release it here instead
    @Throws(Throwable::class)
    fun finalize() {
        // Runs when the garbage collector reclaims the instance, at no fixed time. Tracing call():
        // kind 0 reaches the keeping branch of loadAll and kind 4 the keeping branch of loadFirst,
        // so both are released here. Kinds 1, 2 and 3 already released in their finally blocks and
        // fall to the empty branch.
        when (kind) {
            0 ->             statement.release()
            4 ->             statement.release()
            else ->             {
                // Object.finalize() does nothing, so there is no parent work to run
            }
        }
    }
}
