/*
 * Loads rows of the `Alarm` table into lists that the caller has already placed in a map, keyed by
 * watch serial number. `loadAlarms` first splits any map with more than 999 keys into batches and
 * calls itself on each batch. It then builds one `IN` query with a placeholder per key and binds
 * the keys in the map's key order. Each returned row is turned into an `AlarmEntity` and appended
 * to the list under its serial. The constructor also creates adapter objects that are bound to
 * this loader and to the same database.
 */
package alarm2

import android.database.Cursor
import app.alarm.AlarmEntity
import app.data.EntityUpsertAdapter
import app.dispatch.h0_2
import androidx.room.RoomSQLiteQuery
import androidx.collection.ArrayMap as a_2
import url.parts.UuidConverter

public class AlarmLoader(
    public val database: h0_2
) {
    @JvmField public val cache: UuidConverter = UuidConverter()

    public val alarmDao: AlarmInsertAdapter = AlarmInsertAdapter(this, database, 0)

    public val watchDao: AlarmInsertAdapter = AlarmInsertAdapter(this, database, 1)

    init {
        AlarmUpdateAdapter(this, database, 0)
        AlarmUpdateAdapter(this, database, 1)
        AlarmUpdateAdapter(this, database, 2)
    }

    public val settingsDao: EntityUpsertAdapter = EntityUpsertAdapter(this, database, 1)

    public fun loadAlarms(_map: a_2<String?, ArrayList<AlarmEntity>?>) {
        val _keySet: Set<String?> = _map.keys
        if (_keySet.isEmpty()) {
            return
        }
        // Caps each query at 999 bound keys. For example, 2100 keys are sent as recursive calls
        // with 999, 999 and 102 keys; the last batch comes from the remainder check after the
        // loop.
        if (_map.size > 999) {
            var _tmpInnerMap: a_2<String?, ArrayList<AlarmEntity>?> = a_2(999)
            var _tmpInnerMapCount: Int = 0
            var _tmpIndex: Int = 0
            val _mapIndexSize: Int = _map.size
            while (_tmpIndex < _mapIndexSize) {
                _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex))
                _tmpIndex++
                _tmpInnerMapCount++
                if (_tmpInnerMapCount == 999) {
                    // Each batch is a new map, so the recursive call never sees this oversized map
                    // again. The `return` below stops the oversized key set from being queried
                    // directly.
                    loadAlarms(_tmpInnerMap)
                    _tmpInnerMap = a_2(999)
                    _tmpInnerMapCount = 0
                }
            }
            if (_tmpInnerMapCount > 0) {
                loadAlarms(_tmpInnerMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`watchSerialNumber`,`name`,`hour`,`minute`,`status`,`recurrence`,`year`,`month`,`day` FROM `Alarm` WHERE `watchSerialNumber` IN (")
        val _inputSize: Int = _keySet.size
        // Adds one `?` for each key, separated by commas, so the placeholder count always equals
        // `_argCount`.
        androidx.room.util.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        // Statement arguments are 1-based, so the keys fill positions 1 through `_inputSize` in
        // iteration order.
        var _argIndex: Int = 1
        for (_item: kotlin.String? in _keySet) {
            // A null key is bound as SQL NULL instead of as a string.
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        val _cursor: Cursor = do_.p_2.t1(database, _statement, false)
        try {
            val _stmtIndexWatchSerialNumber: Int = app.internal.j_2.K(_cursor, "watchSerialNumber")
            // When the column lookup returns -1, no rows are read, and the `finally` block still
            // closes the cursor.
            if (_stmtIndexWatchSerialNumber == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey: String? = _cursor.getString(_stmtIndexWatchSerialNumber)
                // Rows are appended only when their serial maps to a non-null list. Keys whose
                // value is null are queried but receive nothing.
                val _collection: ArrayList<AlarmEntity>? = _map.getOrDefault(_tmpKey, null)
                if (_collection != null) {
                    val _item_1: AlarmEntity
                    // Columns are read by position, so indexes 0 to 9 must stay in the same order
                    // as the column list in the `SELECT` above.
                    val _tmpId: Int = _cursor.getInt(0)
                    val _tmpWatchSerialNumber: String?
                    if (_cursor.isNull(1)) {
                        _tmpWatchSerialNumber = null
                    } else {
                        _tmpWatchSerialNumber = _cursor.getString(1)
                    }
                    val _tmpName: String?
                    if (_cursor.isNull(2)) {
                        _tmpName = null
                    } else {
                        _tmpName = _cursor.getString(2)
                    }
                    val _tmpHour: Int = _cursor.getInt(3)
                    val _tmpMinute: Int = _cursor.getInt(4)
                    val _tmpStatus: Int = _cursor.getInt(5)
                    val _tmpRecurrence: Int = _cursor.getInt(6)
                    val _tmpYear: Int = _cursor.getInt(7)
                    val _tmpMonth: Int = _cursor.getInt(8)
                    val _tmpDay: Int = _cursor.getInt(9)
                    _item_1 = AlarmEntity(_tmpId,_tmpWatchSerialNumber,_tmpName,_tmpHour,_tmpMinute,_tmpStatus,_tmpRecurrence,_tmpYear,_tmpMonth,_tmpDay)
                    _collection.add(_item_1)
                }
            }
        } finally {
            // Runs on every exit path, including the early return and any exception thrown while
            // reading rows.
            _cursor.close()
        }
    }
}
