/*
 * Reads and deletes rows of the `Broadcast` table through a Room database. `populateBroadcasts`
 * fills caller-supplied lists keyed by change id, and recurses on chunks so that no query exceeds
 * Room's bind parameter cap. Each delete method borrows its adapter's prepared statement, binds
 * it, runs it in a transaction and hands it back. The adapters are built once and shared by every
 * call on this DAO.
 */
package app.broadcast

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.changes.BroadcastEntity
import url.parts.UuidConverter
import app.compose.lambdas.ComposeHelpers
import java.util.UUID
import app.internal.j_2
import app.alarm.ui.WidgetComposables
import androidx.room.util.appendPlaceholders

class BroadcastDao(val database: RoomDatabase) {
    @JvmField
    val converter = UuidConverter()
    /**
     * The two write adapters are the same class, told apart only by the last argument; the two
     * delete adapters below follow the same pattern.
     */
    val insertAdapter = ChangeInsertStatement(this, database, 0)
    val updateAdapter = ChangeInsertStatement(this, database, 1)
    val deleteByDestinationAdapter = ChangeDeleteStatement(database, 0)
    val deleteByChangeIdAdapter = ChangeDeleteStatement(database, 1)

    /**
     * Appends to the lists already in `map` and adds no entries: with "a" and "b" mapped to empty
     * lists and two matching rows for "a", "a" ends with two entities and "b" stays empty.
     */
    fun populateBroadcasts(map: ArrayMap<String, ArrayList<BroadcastEntity>>) {
        val keySet: Set<String> = map.keys
        if (keySet.isEmpty()) return

        // Split into chunks so a single query never exceeds SQLite's bind parameter limit
        if (map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // A full chunk is queried at once and then replaced by a fresh map. The test above is
            // strictly greater, so exactly the cap still runs as one query, while two and a half
            // times the cap runs as two full chunks plus one half.
            var tmpMap = ArrayMap<String, ArrayList<BroadcastEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var totalCount = 0
            for (i in 0 until map.size) {
                tmpMap.put(map.keyAt(i), map.valueAt(i))
                totalCount++
                if (totalCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    populateBroadcasts(tmpMap)
                    tmpMap = ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    totalCount = 0
                }
            }
            if (totalCount > 0) populateBroadcasts(tmpMap)
            return
        }

        val sb = ComposeHelpers.formatText("SELECT `id`,`changeId`,`destinationWatchSN`,`broadcastStatus` FROM `Broadcast` WHERE `changeId` IN (")
        val size = keySet.size
        appendPlaceholders(sb, size)
        sb.append(")")
        // There is one bind argument per placeholder, bound from index 1 in set order.
        val stmt = RoomSQLiteQuery.acquire(sb.toString(), size + 0)
        var index = 1
        for (item in keySet) {
            if (item == null) {
                stmt.bindNull(index)
            } else {
                stmt.bindString(index, item)
            }
            index++
        }
        val cursor = WidgetComposables.toUnwindowedCursor(database, stmt, false)
        try {
            val colIdx = j_2.K(cursor, "changeId")
            // With no key column nothing is added; the return still runs the finally block, so the
            // cursor is closed.
            if (colIdx == -1) return
            while (cursor.moveToNext()) {
                val key = cursor.getString(colIdx)
                val arr = map.getOrDefault(key, null)
                if (arr != null) {
                    // Columns are read by position and must follow the SELECT order above, or
                    // values land in the wrong fields.
                    val id = if (cursor.isNull(0)) null else cursor.getInt(0)
                    val changeIdStr = if (cursor.isNull(1)) null else cursor.getString(1)
                    val changeId = UuidConverter.toUuid(changeIdStr)
                    val destination = if (cursor.isNull(2)) null else cursor.getString(2)
                    val status = if (cursor.isNull(3)) null else cursor.getString(3)
                    arr.add(BroadcastEntity(id, changeId, destination, status))
                }
            }
        } finally {
            cursor.close()
        }
    }

    fun deleteByDestination(key: String?, status: String?) {
        // Room's guard, which throws when this blocking call runs inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val stmt = deleteByDestinationAdapter.acquire()
        if (key == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, key)
        }
        if (status == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, status)
        }
        // The finally block ends the transaction, rolling it back unless it was marked successful,
        // and returns the statement to the adapter even when the delete throws.
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteByDestinationAdapter.release(stmt)
        }
    }

    fun deleteByChangeId(key: UUID?) {
        database.assertNotSuspendingTransaction()
        val stmt = deleteByChangeIdAdapter.acquire()
        val uuidStr = UuidConverter.fromUuid(key)
        stmt.bindString(1, uuidStr)
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteByChangeIdAdapter.release(stmt)
        }
    }
}
