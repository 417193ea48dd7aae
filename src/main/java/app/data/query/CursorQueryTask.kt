/*
 * Runs one prepared Room query on the DAO's database and turns the first row of the result into a
 * single entity. The row shape depends on kind: 0 reads a TeamEntity, and any other value reads a
 * FavoriteTeamEntity. Each load opens a cursor, finds the column indexes by name through j_2.L,
 * reads the first row if there is one, and closes the cursor in a finally block. Kind 1 keeps the
 * query after loading and releases it only in finalize; other kinds release it right after the
 * read.
 */
package app.data.query

import app.data.entity.FavoriteTeamEntity
import app.data.entity.TeamEntity
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import app.internal.j_2
import androidx.room.util.query

class CursorQueryTask(
    val database: TeamDao,
    val query: RoomSQLiteQuery,
    val kind: Int
) : Callable<Any?> {
    /**
     * Kinds other than 0 and 1 go to loadUser, the same as 1. They differ only in that loadUser
     * releases their query at once instead of leaving it for finalize.
     */
    override fun call(): Any? = when (kind) {
        0 -> loadTeam()
        1 -> loadUser()
        else -> loadUser()
    }

    private fun loadTeam(): TeamEntity? {
        val cursor = query(database.database, query, false)
        try {
            val teamIdIndex = j_2.L(cursor, "teamId")
            val nameIndex = j_2.L(cursor, "name")
            val marketIndex = j_2.L(cursor, "market")
            val aliasIndex = j_2.L(cursor, "alias")
            // moveToFirst returns false on an empty result, so no rows gives null; any rows after
            // the first are ignored.
            return if (cursor.moveToFirst()) {
                // Each text column becomes null when its cell is SQL NULL, so any of the four
                // TeamEntity fields may be null.
                val teamId = if (cursor.isNull(teamIdIndex)) null else cursor.getString(teamIdIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val market = if (cursor.isNull(marketIndex)) null else cursor.getString(marketIndex)
                val alias = if (cursor.isNull(aliasIndex)) null else cursor.getString(aliasIndex)
                TeamEntity(teamId, name, market, alias)
            } else {
                null
            }
        } finally {
            cursor.close()
            // This release sits in finally, so it happens even when reading a column throws.
            query.release()
        }
    }

    fun loadUser(): FavoriteTeamEntity? {
        val cursor = query(database.database, query, false)
        try {
            val idIndex = j_2.L(cursor, "id")
            val userIdIndex = j_2.L(cursor, "userId")
            val teamIdIndex = j_2.L(cursor, "teamId")
            val timestampIndex = j_2.L(cursor, "timestamp")
            return if (cursor.moveToFirst()) {
                // The id text goes through the DAO's uuidConverter, and a NULL cell is handed to
                // it as null.
                val id = database.uuidConverter.fromDbString(
                    if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                )
                // userId and timestamp are read with getInt and getLong and have no isNull check,
                // unlike the text columns.
                val userId = cursor.getInt(userIdIndex)
                val teamId = if (cursor.isNull(teamIdIndex)) null else cursor.getString(teamIdIndex)
                val timestamp = cursor.getLong(timestampIndex)
                FavoriteTeamEntity(id, userId, teamId, timestamp)
            } else {
                null
            }
        } finally {
            cursor.close()
            // Kind 1 keeps the query until this task is finalized.
            if (kind != 1) {
                query.release()
            }
        }
    }

    /**
     * The JVM calls finalize before it reclaims the task, and this is the only place a kind 1 task
     * releases its query.
     */
    protected fun finalize() {
        if (kind == 1) {
            query.release()
        }
    }
}
