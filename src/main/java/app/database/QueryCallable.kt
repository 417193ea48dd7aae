/*
 * Runs a Room query on converters.database and turns rows into TimeZoneEntity objects, passing the
 * id column through converters.lockedLock.stringToUuid. kind picks the mode. With 0, only the
 * first row is mapped, with columns found by name, and it is returned or null. Any other kind
 * returns an ArrayList of every row, read by fixed column positions. kind 0 releases the query in
 * call, kind 1 leaves release to finalize, and other kinds release it after reading the list.
 */
package app.database

import android.database.Cursor
import app.alarm.ui.p_2
import java.util.concurrent.Callable
import app.internal.j_2
import androidx.room.RoomSQLiteQuery
import timezone.TimeZoneEntity

internal class QueryCallable(
    private val converters: TimeZoneDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int
) : Callable<Any?> {

    /**
     * Keeps the cursor's row order, and an empty result gives an empty list. The finally block
     * closes the cursor even when a row fails to map.
     */
    private fun queryEntries(): ArrayList<TimeZoneEntity> {
        val cursor: Cursor = p_2.t1(converters.database, query, false)
        try {
            val destination = ArrayList<TimeZoneEntity>(cursor.count)
            while (cursor.moveToNext())
                destination.add(readEntry(cursor))
            return destination
        } finally {
            cursor.close()
            // kind 1 releases the query when finalized
            if (kind != 1)
                query.release()
        }
    }

    /**
     * Positions 0 to 10 must match the query's column order, since nothing here looks columns up
     * by name.
     */
    private fun readEntry(cursor: Cursor): TimeZoneEntity =
        TimeZoneEntity(
            converters.lockedLock.stringToUuid(if (cursor.isNull(0)) null else cursor.getString(0)),
            if (cursor.isNull(1)) null else cursor.getString(1),
            cursor.getInt(2),
            cursor.getLong(3),
            if (cursor.isNull(4)) null else cursor.getString(4),
            if (cursor.isNull(5)) null else cursor.getString(5),
            if (cursor.isNull(6)) null else cursor.getString(6),
            cursor.getInt(7),
            cursor.getInt(8),
            cursor.getInt(9),
            if (cursor.isNull(10)) null else cursor.getString(10)
        )

    override fun call(): Any? {
        if (kind != 0)
            return queryEntries()
        val cursor = p_2.t1(converters.database, query, false)
        try {
            // Indices are looked up by name, so this path doesn't depend on the query's column
            // order.
            val idIndex = j_2.L(cursor, "id")
            val revIndex = j_2.L(cursor, "rev")
            val userIdIndex = j_2.L(cursor, "userId")
            val timestampIndex = j_2.L(cursor, "timestamp")
            val nameIndex = j_2.L(cursor, "name")
            val defaultNameIndex = j_2.L(cursor, "defaultName")
            val ianaIdentifierIndex = j_2.L(cursor, "ianaIdentifier")
            val dstOffsetSecIndex = j_2.L(cursor, "dstOffsetSec")
            val utcOffsetSecIndex = j_2.L(cursor, "utcOffsetSec")
            val positionIndex = j_2.L(cursor, "position")
            val typeIndex = j_2.L(cursor, "type")
            // Rows after the first are ignored.
            return if (cursor.moveToFirst())
                TimeZoneEntity(
                    converters.lockedLock.stringToUuid(if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)),
                    if (cursor.isNull(revIndex)) null else cursor.getString(revIndex),
                    cursor.getInt(userIdIndex),
                    cursor.getLong(timestampIndex),
                    if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex),
                    if (cursor.isNull(defaultNameIndex)) null else cursor.getString(defaultNameIndex),
                    if (cursor.isNull(ianaIdentifierIndex)) null else cursor.getString(ianaIdentifierIndex),
                    cursor.getInt(dstOffsetSecIndex),
                    cursor.getInt(utcOffsetSecIndex),
                    cursor.getInt(positionIndex),
                    if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
                )
            else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Pairs with the kind check in queryEntries: for kind 1 the query stays unreleased across
     * calls until this object is finalized.
     */
    protected fun finalize() {
        if (kind == 1)
            query.release()
    }
}
