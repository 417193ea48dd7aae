/*
 * Runs one prepared Room query and turns its cursor rows into SettingEntity objects, either every
 * row as a list or only the first row (null when there are none). call chooses the method from
 * kind: 1 and 4 go to queryAll, and every other value goes to queryFirst. Each path opens a cursor
 * on dao.db and looks up the column positions once. It then reads each row field by field and
 * converts id and group through UuidConverter and key through SettingDao. The cursor is always
 * closed in a finally. Releasing the shared RoomSQLiteQuery is split by kind, between the query
 * branches and finalize.
 */
package app.setting

import url.parts.UuidConverter
import androidx.room.RoomSQLiteQuery
import app.userdata.SettingEntity
import com.fenbetia.chronosnba.data.local.database.enumeration.GroupSettings
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import app.internal.j_2
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.Callable
import androidx.room.util.query

// kind picks the query shape (list or first row) and who releases the statement
class SettingQueryTask(
	val dao: SettingDao,
	val query: RoomSQLiteQuery,
	val kind: Int
) : Callable<Any?> {
	    /**
	     * Maps each row of the cursor to a SettingEntity in cursor order and returns the list. An
	     * empty result gives an empty list, not null. call reaches this method for kinds 1 and 4.
	     * Both branches do the same mapping, and both release the statement in their finally
	     * before the list reaches the caller.
	     */
	    fun queryAll(): ArrayList<SettingEntity> {
	        // Kind 1 takes the first branch. Any other kind takes the else branch, which has the
	        // same body; through call, that kind is 4.
	        when (kind) {
	            1 -> {
	                val _stmt: RoomSQLiteQuery = query
	                val _database = dao.db
	                // The cursor opened here must be closed on every exit. The finally below does
	                // this, including when a row fails to map.
	                val _result = query(_database, _stmt, false)
	                try {
	                    // Column positions are looked up by name once, before the loop, so each
	                    // row read uses a fixed index. The names must match the columns the query
	                    // selects.
	                    val _cursorIndexOfId: Int = j_2.L(_result, "id")
	                    val _cursorIndexOfRev: Int = j_2.L(_result, "rev")
	                    val _cursorIndexOfUserId: Int = j_2.L(_result, "userId")
	                    val _cursorIndexOfKeyCouchDb: Int = j_2.L(_result, "keyCouchDb")
	                    val _cursorIndexOfValueCouchDb: Int = j_2.L(_result, "valueCouchDb")
	                    val _cursorIndexOfKey: Int = j_2.L(_result, "key")
	                    val _cursorIndexOfValueSetting: Int = j_2.L(_result, "value")
	                    val _cursorIndexOfGroup: Int = j_2.L(_result, "group")
	                    val _cursorIndexOfTimestamp: Int = j_2.L(_result, "timestamp")
	                    val _cursorIndexOfWatchId: Int = j_2.L(_result, "watchId")
	                    // Presizing the list to the cursor's row count avoids regrowth while rows
	                    // are added. A count of 0 still yields an empty list.
	                    val _result_1: ArrayList<SettingEntity> = ArrayList<SettingEntity>(_result.count)
	                    // moveToNext starts before the first row, so the loop visits each row once
	                    // and stops after the last.
	                    while (_result.moveToNext()) {
	                        val _item: SettingEntity
	                        val _tmpId: UUID
	                        val _tmp: String?
	                        if (_result.isNull(_cursorIndexOfId)) {
	                            _tmp = null
	                        } else {
	                            _tmp = _result.getString(_cursorIndexOfId)
	                        }
	                        // The raw id text may be null when the column is NULL. Whatever toUuid
	                        // returns is stored in the non-null UUID _tmpId.
	                        _tmpId = UuidConverter.toUuid(_tmp)
	                        val _tmpRev: String?
	                        if (_result.isNull(_cursorIndexOfRev)) {
	                            _tmpRev = null
	                        } else {
	                            _tmpRev = _result.getString(_cursorIndexOfRev)
	                        }
	                        val _tmpUserId: Int
	                        // userId is read with getInt and has no isNull branch, unlike the text
	                        // columns around it.
	                        _tmpUserId = _result.getInt(_cursorIndexOfUserId)
	                        val _tmpKeyCouchDb: String?
	                        if (_result.isNull(_cursorIndexOfKeyCouchDb)) {
	                            _tmpKeyCouchDb = null
	                        } else {
	                            _tmpKeyCouchDb = _result.getString(_cursorIndexOfKeyCouchDb)
	                        }
	                        val _tmpValueCouchDb: String?
	                        if (_result.isNull(_cursorIndexOfValueCouchDb)) {
	                            _tmpValueCouchDb = null
	                        } else {
	                            _tmpValueCouchDb = _result.getString(_cursorIndexOfValueCouchDb)
	                        }
	                        val _tmpKey: SettingKey?
	                        val _tmp_1: String?
	                        _tmp_1 = _result.getString(_cursorIndexOfKey)
	                        // key is taken straight from getString with no null branch. It is
	                        // converted by SettingDao.toSettingKey, which takes the dao as its
	                        // first argument. The result is kept as a nullable SettingKey.
	                        _tmpKey = SettingDao.toSettingKey(dao, _tmp_1)
	                        val _tmpValue: String?
	                        if (_result.isNull(_cursorIndexOfValueSetting)) {
	                            _tmpValue = null
	                        } else {
	                            _tmpValue = _result.getString(_cursorIndexOfValueSetting)
	                        }
	                        val _tmpGroup: GroupSettings?
	                        val _tmp_2: String?
	                        if (_result.isNull(_cursorIndexOfGroup)) {
	                            _tmp_2 = null
	                        } else {
	                            _tmp_2 = _result.getString(_cursorIndexOfGroup)
	                        }
	                        // group is converted from its text form. Unlike key, its result is not
	                        // allowed to stay null.
	                        _tmpGroup = UuidConverter.toGroupSettings(_tmp_2)
	                        // If the converted group is null, error() throws
	                        // IllegalStateException. The exception leaves queryAll after the
	                        // finally runs, so one such row discards the whole list.
	                        if (_tmpGroup == null) {
	                            error("Expected non-null ${GroupSettings::class.qualifiedName}, but it was null.")
	                        }
	                        val _tmpTimestamp: Long
	                        // timestamp is read as a Long with no null check.
	                        _tmpTimestamp = _result.getLong(_cursorIndexOfTimestamp)
	                        val _tmpWatchId: String?
	                        if (_result.isNull(_cursorIndexOfWatchId)) {
	                            _tmpWatchId = null
	                        } else {
	                            _tmpWatchId = _result.getString(_cursorIndexOfWatchId)
	                        }
	                        // Arguments follow SettingEntity's constructor order: id, rev, userId,
	                        // keyCouchDb, valueCouchDb, key, value, group, timestamp, watchId.
	                        // Swapping two String? arguments would still compile but would fill
	                        // the wrong fields.
	                        _item = SettingEntity(_tmpId, _tmpRev, _tmpUserId, _tmpKeyCouchDb, _tmpValueCouchDb, _tmpKey, _tmpValue, _tmpGroup, _tmpTimestamp, _tmpWatchId)
	                        _result_1.add(_item)
	                    }
	                    // Returning inside try still runs the finally. The cursor is closed and
	                    // the statement released before the caller receives the list.
	                    return _result_1
	                } finally {
	                    _result.close()
	                    // Release comes after the cursor close. This branch owns the statement,
	                    // and finalize does nothing for kind 1.
	                    _stmt.release()
	                }
	            }
	            else -> {
	                // Through call, only kind 4 arrives here. The body repeats the kind 1 branch,
	                // so any change to row mapping must be made in both.
	                val _stmt: RoomSQLiteQuery = query
	                val _database = dao.db
	                val _result = query(_database, _stmt, false)
	                try {
	                    // These ten indexes must stay in step with the reads in the loop. A column
	                    // added to SettingEntity needs an index and a read in every branch of this
	                    // class.
	                    val _cursorIndexOfId: Int = j_2.L(_result, "id")
	                    val _cursorIndexOfRev: Int = j_2.L(_result, "rev")
	                    val _cursorIndexOfUserId: Int = j_2.L(_result, "userId")
	                    val _cursorIndexOfKeyCouchDb: Int = j_2.L(_result, "keyCouchDb")
	                    val _cursorIndexOfValueCouchDb: Int = j_2.L(_result, "valueCouchDb")
	                    val _cursorIndexOfKey: Int = j_2.L(_result, "key")
	                    val _cursorIndexOfValueSetting: Int = j_2.L(_result, "value")
	                    val _cursorIndexOfGroup: Int = j_2.L(_result, "group")
	                    val _cursorIndexOfTimestamp: Int = j_2.L(_result, "timestamp")
	                    val _cursorIndexOfWatchId: Int = j_2.L(_result, "watchId")
	                    // When the query returns no rows, the loop body never runs and this empty
	                    // list is returned.
	                    val _result_1: ArrayList<SettingEntity> = ArrayList<SettingEntity>(_result.count)
	                    while (_result.moveToNext()) {
	                        val _item: SettingEntity
	                        val _tmpId: UUID
	                        val _tmp: String?
	                        if (_result.isNull(_cursorIndexOfId)) {
	                            _tmp = null
	                        } else {
	                            _tmp = _result.getString(_cursorIndexOfId)
	                        }
	                        _tmpId = UuidConverter.toUuid(_tmp)
	                        val _tmpRev: String?
	                        if (_result.isNull(_cursorIndexOfRev)) {
	                            _tmpRev = null
	                        } else {
	                            _tmpRev = _result.getString(_cursorIndexOfRev)
	                        }
	                        val _tmpUserId: Int
	                        _tmpUserId = _result.getInt(_cursorIndexOfUserId)
	                        val _tmpKeyCouchDb: String?
	                        if (_result.isNull(_cursorIndexOfKeyCouchDb)) {
	                            _tmpKeyCouchDb = null
	                        } else {
	                            _tmpKeyCouchDb = _result.getString(_cursorIndexOfKeyCouchDb)
	                        }
	                        val _tmpValueCouchDb: String?
	                        if (_result.isNull(_cursorIndexOfValueCouchDb)) {
	                            _tmpValueCouchDb = null
	                        } else {
	                            _tmpValueCouchDb = _result.getString(_cursorIndexOfValueCouchDb)
	                        }
	                        val _tmpKey: SettingKey?
	                        val _tmp_1: String?
	                        _tmp_1 = _result.getString(_cursorIndexOfKey)
	                        // As in every branch, key skips the isNull test that id, rev and the
	                        // other text columns get.
	                        _tmpKey = SettingDao.toSettingKey(dao, _tmp_1)
	                        val _tmpValue: String?
	                        if (_result.isNull(_cursorIndexOfValueSetting)) {
	                            _tmpValue = null
	                        } else {
	                            _tmpValue = _result.getString(_cursorIndexOfValueSetting)
	                        }
	                        val _tmpGroup: GroupSettings?
	                        val _tmp_2: String?
	                        if (_result.isNull(_cursorIndexOfGroup)) {
	                            _tmp_2 = null
	                        } else {
	                            _tmp_2 = _result.getString(_cursorIndexOfGroup)
	                        }
	                        _tmpGroup = UuidConverter.toGroupSettings(_tmp_2)
	                        // This is the same non-null rule for group as in the first branch. The
	                        // exception passes through the finally, which closes the cursor and
	                        // releases the statement.
	                        if (_tmpGroup == null) {
	                            error("Expected non-null ${GroupSettings::class.qualifiedName}, but it was null.")
	                        }
	                        val _tmpTimestamp: Long
	                        _tmpTimestamp = _result.getLong(_cursorIndexOfTimestamp)
	                        val _tmpWatchId: String?
	                        if (_result.isNull(_cursorIndexOfWatchId)) {
	                            _tmpWatchId = null
	                        } else {
	                            _tmpWatchId = _result.getString(_cursorIndexOfWatchId)
	                        }
	                        _item = SettingEntity(_tmpId, _tmpRev, _tmpUserId, _tmpKeyCouchDb, _tmpValueCouchDb, _tmpKey, _tmpValue, _tmpGroup, _tmpTimestamp, _tmpWatchId)
	                        // Rows are added in cursor order, so the list keeps whatever order the
	                        // SQL produces.
	                        _result_1.add(_item)
	                    }
	                    return _result_1
	                } finally {
	                    _result.close()
	                    // Kind 4 is released here, which is why finalize has no case for it.
	                    _stmt.release()
	                }
	            }
	        }
	    }

	    /**
	     * Reads at most one row. It returns the first row mapped to a SettingEntity, or null when
	     * the cursor is empty, and ignores any further rows. call reaches it for every kind except
	     * 1 and 4. The four branches map the row in the same way and differ only in release: kinds
	     * 2 and 3 release the statement in their finally, while kind 0 and the else branch only
	     * close the cursor and leave the release to finalize.
	     */
	    fun queryFirst(): SettingEntity? {
	        // Kind 0 and the else branch close only the cursor. Kinds 2 and 3 also release the
	        // statement.
	        when (kind) {
	            0 -> {
	                val _stmt: RoomSQLiteQuery = query
	                val _database = dao.db
	                // Kind 0 leaves its statement unreleased after the call, so a later call on
	                // this task still runs the same query object.
	                val _result = query(_database, _stmt, false)
	                try {
	                    // As in queryAll, all ten column positions are looked up, even though only
	                    // one row is read.
	                    val _cursorIndexOfId: Int = j_2.L(_result, "id")
	                    val _cursorIndexOfRev: Int = j_2.L(_result, "rev")
	                    val _cursorIndexOfUserId: Int = j_2.L(_result, "userId")
	                    val _cursorIndexOfKeyCouchDb: Int = j_2.L(_result, "keyCouchDb")
	                    val _cursorIndexOfValueCouchDb: Int = j_2.L(_result, "valueCouchDb")
	                    val _cursorIndexOfKey: Int = j_2.L(_result, "key")
	                    val _cursorIndexOfValueSetting: Int = j_2.L(_result, "value")
	                    val _cursorIndexOfGroup: Int = j_2.L(_result, "group")
	                    val _cursorIndexOfTimestamp: Int = j_2.L(_result, "timestamp")
	                    val _cursorIndexOfWatchId: Int = j_2.L(_result, "watchId")
	                    // _result_1 is assigned exactly once, either from the first row or as null
	                    // for an empty cursor, as a val with deferred initialisation requires.
	                    val _result_1: SettingEntity?
	                    if (_result.moveToFirst()) {
	                        val _tmpId: UUID
	                        val _tmp: String?
	                        if (_result.isNull(_cursorIndexOfId)) {
	                            _tmp = null
	                        } else {
	                            _tmp = _result.getString(_cursorIndexOfId)
	                        }
	                        // The id conversion runs even when the column is NULL, in which case
	                        // null is passed to toUuid.
	                        _tmpId = UuidConverter.toUuid(_tmp)
	                        val _tmpRev: String?
	                        if (_result.isNull(_cursorIndexOfRev)) {
	                            _tmpRev = null
	                        } else {
	                            _tmpRev = _result.getString(_cursorIndexOfRev)
	                        }
	                        val _tmpUserId: Int
	                        _tmpUserId = _result.getInt(_cursorIndexOfUserId)
	                        val _tmpKeyCouchDb: String?
	                        if (_result.isNull(_cursorIndexOfKeyCouchDb)) {
	                            _tmpKeyCouchDb = null
	                        } else {
	                            _tmpKeyCouchDb = _result.getString(_cursorIndexOfKeyCouchDb)
	                        }
	                        val _tmpValueCouchDb: String?
	                        if (_result.isNull(_cursorIndexOfValueCouchDb)) {
	                            _tmpValueCouchDb = null
	                        } else {
	                            _tmpValueCouchDb = _result.getString(_cursorIndexOfValueCouchDb)
	                        }
	                        val _tmpKey: SettingKey?
	                        val _tmp_1: String?
	                        _tmp_1 = _result.getString(_cursorIndexOfKey)
	                        _tmpKey = SettingDao.toSettingKey(dao, _tmp_1)
	                        val _tmpValue: String?
	                        if (_result.isNull(_cursorIndexOfValueSetting)) {
	                            _tmpValue = null
	                        } else {
	                            _tmpValue = _result.getString(_cursorIndexOfValueSetting)
	                        }
	                        val _tmpGroup: GroupSettings?
	                        val _tmp_2: String?
	                        if (_result.isNull(_cursorIndexOfGroup)) {
	                            _tmp_2 = null
	                        } else {
	                            _tmp_2 = _result.getString(_cursorIndexOfGroup)
	                        }
	                        _tmpGroup = UuidConverter.toGroupSettings(_tmp_2)
	                        // A null group throws before the entity is built. For kind 0, the
	                        // finally closes the cursor but leaves the statement for finalize.
	                        if (_tmpGroup == null) {
	                            error("Expected non-null ${GroupSettings::class.qualifiedName}, but it was null.")
	                        }
	                        val _tmpTimestamp: Long
	                        _tmpTimestamp = _result.getLong(_cursorIndexOfTimestamp)
	                        val _tmpWatchId: String?
	                        if (_result.isNull(_cursorIndexOfWatchId)) {
	                            _tmpWatchId = null
	                        } else {
	                            _tmpWatchId = _result.getString(_cursorIndexOfWatchId)
	                        }
	                        // Only the first row's values are used. moveToFirst puts the cursor on
	                        // row 0 whatever its earlier position.
	                        _result_1 = SettingEntity(_tmpId, _tmpRev, _tmpUserId, _tmpKeyCouchDb, _tmpValueCouchDb, _tmpKey, _tmpValue, _tmpGroup, _tmpTimestamp, _tmpWatchId)
	                    } else {
	                        // An empty cursor gives null rather than an exception, so callers must
	                        // handle a missing row.
	                        _result_1 = null
	                    }
	                    return _result_1
	                } finally {
	                    // Only the cursor is closed here. finalize releases the statement for kind
	                    // 0.
	                    _result.close()
	                }
	            }
	            // Kind 2 reads one row like kind 0, but it owns the statement and releases it at
	            // the end of this call.
	            2 -> {
	                val _stmt: RoomSQLiteQuery = query
	                val _database = dao.db
	                val _result = query(_database, _stmt, false)
	                try {
	                    val _cursorIndexOfId: Int = j_2.L(_result, "id")
	                    val _cursorIndexOfRev: Int = j_2.L(_result, "rev")
	                    val _cursorIndexOfUserId: Int = j_2.L(_result, "userId")
	                    val _cursorIndexOfKeyCouchDb: Int = j_2.L(_result, "keyCouchDb")
	                    val _cursorIndexOfValueCouchDb: Int = j_2.L(_result, "valueCouchDb")
	                    val _cursorIndexOfKey: Int = j_2.L(_result, "key")
	                    val _cursorIndexOfValueSetting: Int = j_2.L(_result, "value")
	                    val _cursorIndexOfGroup: Int = j_2.L(_result, "group")
	                    val _cursorIndexOfTimestamp: Int = j_2.L(_result, "timestamp")
	                    val _cursorIndexOfWatchId: Int = j_2.L(_result, "watchId")
	                    val _result_1: SettingEntity?
	                    if (_result.moveToFirst()) {
	                        val _tmpId: UUID
	                        val _tmp: String?
	                        if (_result.isNull(_cursorIndexOfId)) {
	                            _tmp = null
	                        } else {
	                            _tmp = _result.getString(_cursorIndexOfId)
	                        }
	                        _tmpId = UuidConverter.toUuid(_tmp)
	                        val _tmpRev: String?
	                        if (_result.isNull(_cursorIndexOfRev)) {
	                            _tmpRev = null
	                        } else {
	                            _tmpRev = _result.getString(_cursorIndexOfRev)
	                        }
	                        val _tmpUserId: Int
	                        _tmpUserId = _result.getInt(_cursorIndexOfUserId)
	                        val _tmpKeyCouchDb: String?
	                        if (_result.isNull(_cursorIndexOfKeyCouchDb)) {
	                            _tmpKeyCouchDb = null
	                        } else {
	                            _tmpKeyCouchDb = _result.getString(_cursorIndexOfKeyCouchDb)
	                        }
	                        val _tmpValueCouchDb: String?
	                        if (_result.isNull(_cursorIndexOfValueCouchDb)) {
	                            _tmpValueCouchDb = null
	                        } else {
	                            _tmpValueCouchDb = _result.getString(_cursorIndexOfValueCouchDb)
	                        }
	                        val _tmpKey: SettingKey?
	                        val _tmp_1: String?
	                        _tmp_1 = _result.getString(_cursorIndexOfKey)
	                        _tmpKey = SettingDao.toSettingKey(dao, _tmp_1)
	                        val _tmpValue: String?
	                        if (_result.isNull(_cursorIndexOfValueSetting)) {
	                            _tmpValue = null
	                        } else {
	                            _tmpValue = _result.getString(_cursorIndexOfValueSetting)
	                        }
	                        val _tmpGroup: GroupSettings?
	                        val _tmp_2: String?
	                        if (_result.isNull(_cursorIndexOfGroup)) {
	                            _tmp_2 = null
	                        } else {
	                            _tmp_2 = _result.getString(_cursorIndexOfGroup)
	                        }
	                        _tmpGroup = UuidConverter.toGroupSettings(_tmp_2)
	                        // The same failure rule applies: a null group ends the call with an
	                        // exception after the finally has closed the cursor and released the
	                        // statement.
	                        if (_tmpGroup == null) {
	                            error("Expected non-null ${GroupSettings::class.qualifiedName}, but it was null.")
	                        }
	                        val _tmpTimestamp: Long
	                        _tmpTimestamp = _result.getLong(_cursorIndexOfTimestamp)
	                        val _tmpWatchId: String?
	                        if (_result.isNull(_cursorIndexOfWatchId)) {
	                            _tmpWatchId = null
	                        } else {
	                            _tmpWatchId = _result.getString(_cursorIndexOfWatchId)
	                        }
	                        _result_1 = SettingEntity(_tmpId, _tmpRev, _tmpUserId, _tmpKeyCouchDb, _tmpValueCouchDb, _tmpKey, _tmpValue, _tmpGroup, _tmpTimestamp, _tmpWatchId)
	                    } else {
	                        // An empty result gives null, and the statement is still released in
	                        // the finally.
	                        _result_1 = null
	                    }
	                    return _result_1
	                } finally {
	                    _result.close()
	                    // Release follows close, as in queryAll's branches. finalize ignores kind
	                    // 2, so this is the only release for it.
	                    _stmt.release()
	                }
	            }
	            // Kind 3 has the same body and release rule as kind 2. The two are separate cases
	            // both here and in call.
	            3 -> {
	                val _stmt: RoomSQLiteQuery = query
	                val _database = dao.db
	                val _result = query(_database, _stmt, false)
	                try {
	                    val _cursorIndexOfId: Int = j_2.L(_result, "id")
	                    val _cursorIndexOfRev: Int = j_2.L(_result, "rev")
	                    val _cursorIndexOfUserId: Int = j_2.L(_result, "userId")
	                    val _cursorIndexOfKeyCouchDb: Int = j_2.L(_result, "keyCouchDb")
	                    val _cursorIndexOfValueCouchDb: Int = j_2.L(_result, "valueCouchDb")
	                    val _cursorIndexOfKey: Int = j_2.L(_result, "key")
	                    val _cursorIndexOfValueSetting: Int = j_2.L(_result, "value")
	                    val _cursorIndexOfGroup: Int = j_2.L(_result, "group")
	                    val _cursorIndexOfTimestamp: Int = j_2.L(_result, "timestamp")
	                    val _cursorIndexOfWatchId: Int = j_2.L(_result, "watchId")
	                    // _result_1 starts unassigned, and the moveToFirst test decides which
	                    // branch fills it.
	                    val _result_1: SettingEntity?
	                    if (_result.moveToFirst()) {
	                        val _tmpId: UUID
	                        val _tmp: String?
	                        if (_result.isNull(_cursorIndexOfId)) {
	                            _tmp = null
	                        } else {
	                            _tmp = _result.getString(_cursorIndexOfId)
	                        }
	                        _tmpId = UuidConverter.toUuid(_tmp)
	                        val _tmpRev: String?
	                        if (_result.isNull(_cursorIndexOfRev)) {
	                            _tmpRev = null
	                        } else {
	                            _tmpRev = _result.getString(_cursorIndexOfRev)
	                        }
	                        val _tmpUserId: Int
	                        _tmpUserId = _result.getInt(_cursorIndexOfUserId)
	                        val _tmpKeyCouchDb: String?
	                        if (_result.isNull(_cursorIndexOfKeyCouchDb)) {
	                            _tmpKeyCouchDb = null
	                        } else {
	                            _tmpKeyCouchDb = _result.getString(_cursorIndexOfKeyCouchDb)
	                        }
	                        val _tmpValueCouchDb: String?
	                        if (_result.isNull(_cursorIndexOfValueCouchDb)) {
	                            _tmpValueCouchDb = null
	                        } else {
	                            _tmpValueCouchDb = _result.getString(_cursorIndexOfValueCouchDb)
	                        }
	                        val _tmpKey: SettingKey?
	                        val _tmp_1: String?
	                        _tmp_1 = _result.getString(_cursorIndexOfKey)
	                        // The converted key is stored as returned, null included. This code
	                        // does no further check on it.
	                        _tmpKey = SettingDao.toSettingKey(dao, _tmp_1)
	                        val _tmpValue: String?
	                        if (_result.isNull(_cursorIndexOfValueSetting)) {
	                            _tmpValue = null
	                        } else {
	                            _tmpValue = _result.getString(_cursorIndexOfValueSetting)
	                        }
	                        val _tmpGroup: GroupSettings?
	                        val _tmp_2: String?
	                        if (_result.isNull(_cursorIndexOfGroup)) {
	                            _tmp_2 = null
	                        } else {
	                            _tmp_2 = _result.getString(_cursorIndexOfGroup)
	                        }
	                        _tmpGroup = UuidConverter.toGroupSettings(_tmp_2)
	                        if (_tmpGroup == null) {
	                            error("Expected non-null ${GroupSettings::class.qualifiedName}, but it was null.")
	                        }
	                        val _tmpTimestamp: Long
	                        _tmpTimestamp = _result.getLong(_cursorIndexOfTimestamp)
	                        val _tmpWatchId: String?
	                        if (_result.isNull(_cursorIndexOfWatchId)) {
	                            _tmpWatchId = null
	                        } else {
	                            _tmpWatchId = _result.getString(_cursorIndexOfWatchId)
	                        }
	                        _result_1 = SettingEntity(_tmpId, _tmpRev, _tmpUserId, _tmpKeyCouchDb, _tmpValueCouchDb, _tmpKey, _tmpValue, _tmpGroup, _tmpTimestamp, _tmpWatchId)
	                    } else {
	                        _result_1 = null
	                    }
	                    return _result_1
	                } finally {
	                    _result.close()
	                    // The statement is released here and not in finalize, which has no case
	                    // for kind 3.
	                    _stmt.release()
	                }
	            }
	            else -> {
	                // Through call, this branch is reached by 5 and by any kind outside 0 to 5. It
	                // closes the cursor but does not release the statement.
	                val _stmt: RoomSQLiteQuery = query
	                val _database = dao.db
	                val _result = query(_database, _stmt, false)
	                try {
	                    val _cursorIndexOfId: Int = j_2.L(_result, "id")
	                    val _cursorIndexOfRev: Int = j_2.L(_result, "rev")
	                    val _cursorIndexOfUserId: Int = j_2.L(_result, "userId")
	                    val _cursorIndexOfKeyCouchDb: Int = j_2.L(_result, "keyCouchDb")
	                    val _cursorIndexOfValueCouchDb: Int = j_2.L(_result, "valueCouchDb")
	                    val _cursorIndexOfKey: Int = j_2.L(_result, "key")
	                    val _cursorIndexOfValueSetting: Int = j_2.L(_result, "value")
	                    val _cursorIndexOfGroup: Int = j_2.L(_result, "group")
	                    val _cursorIndexOfTimestamp: Int = j_2.L(_result, "timestamp")
	                    val _cursorIndexOfWatchId: Int = j_2.L(_result, "watchId")
	                    val _result_1: SettingEntity?
	                    if (_result.moveToFirst()) {
	                        val _tmpId: UUID
	                        val _tmp: String?
	                        if (_result.isNull(_cursorIndexOfId)) {
	                            _tmp = null
	                        } else {
	                            _tmp = _result.getString(_cursorIndexOfId)
	                        }
	                        _tmpId = UuidConverter.toUuid(_tmp)
	                        val _tmpRev: String?
	                        if (_result.isNull(_cursorIndexOfRev)) {
	                            _tmpRev = null
	                        } else {
	                            _tmpRev = _result.getString(_cursorIndexOfRev)
	                        }
	                        val _tmpUserId: Int
	                        _tmpUserId = _result.getInt(_cursorIndexOfUserId)
	                        val _tmpKeyCouchDb: String?
	                        if (_result.isNull(_cursorIndexOfKeyCouchDb)) {
	                            _tmpKeyCouchDb = null
	                        } else {
	                            _tmpKeyCouchDb = _result.getString(_cursorIndexOfKeyCouchDb)
	                        }
	                        val _tmpValueCouchDb: String?
	                        if (_result.isNull(_cursorIndexOfValueCouchDb)) {
	                            _tmpValueCouchDb = null
	                        } else {
	                            _tmpValueCouchDb = _result.getString(_cursorIndexOfValueCouchDb)
	                        }
	                        val _tmpKey: SettingKey?
	                        val _tmp_1: String?
	                        _tmp_1 = _result.getString(_cursorIndexOfKey)
	                        _tmpKey = SettingDao.toSettingKey(dao, _tmp_1)
	                        val _tmpValue: String?
	                        if (_result.isNull(_cursorIndexOfValueSetting)) {
	                            _tmpValue = null
	                        } else {
	                            _tmpValue = _result.getString(_cursorIndexOfValueSetting)
	                        }
	                        val _tmpGroup: GroupSettings?
	                        val _tmp_2: String?
	                        if (_result.isNull(_cursorIndexOfGroup)) {
	                            _tmp_2 = null
	                        } else {
	                            _tmp_2 = _result.getString(_cursorIndexOfGroup)
	                        }
	                        _tmpGroup = UuidConverter.toGroupSettings(_tmp_2)
	                        // The group check matches the other branches. If it throws, the
	                        // statement is left unreleased, just as on success.
	                        if (_tmpGroup == null) {
	                            error("Expected non-null ${GroupSettings::class.qualifiedName}, but it was null.")
	                        }
	                        val _tmpTimestamp: Long
	                        _tmpTimestamp = _result.getLong(_cursorIndexOfTimestamp)
	                        val _tmpWatchId: String?
	                        if (_result.isNull(_cursorIndexOfWatchId)) {
	                            _tmpWatchId = null
	                        } else {
	                            _tmpWatchId = _result.getString(_cursorIndexOfWatchId)
	                        }
	                        _result_1 = SettingEntity(_tmpId, _tmpRev, _tmpUserId, _tmpKeyCouchDb, _tmpValueCouchDb, _tmpKey, _tmpValue, _tmpGroup, _tmpTimestamp, _tmpWatchId)
	                    } else {
	                        _result_1 = null
	                    }
	                    // The returned entity holds values that were already read from the cursor,
	                    // so it is still usable after the cursor closes below.
	                    return _result_1
	                } finally {
	                    // Only the cursor is closed. For kind 5, finalize releases the statement.
	                    _result.close()
	                }
	            }
	        }
	    }

	    /**
	     * Dispatches on kind. Kinds 1 and 4 return queryAll's list, and 0, 2, 3 and every other
	     * value return queryFirst's entity or null. The Any? return type lets one Callable class
	     * serve both result shapes, so callers must cast to ArrayList<SettingEntity> or
	     * SettingEntity? to match the kind they chose. Each call opens a new cursor from dao.db.
	     */
	    override fun call(): Any? {
	        when (kind) {
	            0 -> return queryFirst()
	            1 -> return queryAll()
	            2 -> return queryFirst()
	            3 -> return queryFirst()
	            4 -> return queryAll()
	            else -> return queryFirst()
	        }
	    }

	    // kinds whose query does not release the statement itself release it here
	    fun finalize() {
	        // Kinds 0 and 5 are exactly the kinds whose queryFirst branch only closes the cursor.
	        // With this method, each kind from 0 to 5 therefore releases the statement in one
	        // place. Kinds 1 to 4 fall to the empty else because their query branch already
	        // released it. Nothing in this class calls finalize. On the JVM, a method with this
	        // signature acts as the object's finalizer.
	        when (kind) {
	            // Releases the statement that kind 0 keeps across calls.
	            0 -> query.release()
	            // Kind 5 goes through queryFirst's else branch, which never releases the
	            // statement, so it is released here.
	            5 -> query.release()
	            else -> {
	            }
	        }
	    }
}
