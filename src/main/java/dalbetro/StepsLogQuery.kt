package dalbetro

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as runQuery
import java.util.concurrent.Callable

/**
 * A read of the StepsLogs table run through Room: kind 2 runs [query] (a `SELECT *` of StepsLogs)
 * and returns its rows as DalbeTroEntity, then releases the query.
 */
class StepsLogQuery(
    private val dao: DalbeTroDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<Any> {
    override fun call(): Any = when (kind) {
        2 -> {
            val cursor = runQuery(dao.db, query, false, null)
            try {
                dao.readLogs(cursor)
            } finally {
                cursor.close()
                query.release()
            }
        }
        else -> throw IllegalArgumentException("No StepsLogs query of kind $kind")
    }
}
