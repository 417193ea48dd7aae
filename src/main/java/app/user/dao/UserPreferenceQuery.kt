/*
 * Runs a Room query and maps the first cursor row into a UserPreferenceEntity, returning null when
 * there are no rows. `type` decides who releases the RoomSQLiteQuery: when it is 0, `call`
 * releases it after one run; any other value goes through `queryEntity`, which never releases it,
 * and `finalize` releases it when `type` is 1.
 */
package app.user.dao

import app.userdata.UserPreferenceEntity
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import app.internal.j_2
import androidx.room.util.query

/**
 * At most one entity comes back, and any rows after the first are ignored.
 */
class UserPreferenceQuery(
    private val dao: UserPreferenceDao,
    private val query: RoomSQLiteQuery,
    private val type: Int,
) : Callable<UserPreferenceEntity?> {
    override fun call(): UserPreferenceEntity? {
        // A non-zero type keeps the query unreleased, so the same object can be run again.
        return if (type != 0) {
            queryEntity()
        } else {
            val cursor = query(dao.__db, query, false)

            try {
                // The nine lookups take column names before the cursor moves, and each result is
                // then used as a column index in the getters below.
                val id = j_2.L(cursor, "id")
                val rev = j_2.L(cursor, "rev")
                val userId = j_2.L(cursor, "userId")
                val keyCouchDb = j_2.L(cursor, "keyCouchDb")
                val valueCouchDb = j_2.L(cursor, "valueCouchDb")
                val key = j_2.L(cursor, "key")
                val value = j_2.L(cursor, "value")
                val timestamp = j_2.L(cursor, "timestamp")
                val watchSN = j_2.L(cursor, "watchSN")

                if (cursor.moveToFirst()) {
                    // Nullable columns are guarded with `isNull`, while `userId`, `key` and
                    // `timestamp` are read directly, so those columns must hold values. The `id`
                    // text goes through `UuidConverter.fromString` and `key` through
                    // `fromKeyName`.
                    UserPreferenceEntity(
                        url.parts.UuidConverter.fromString(if (cursor.isNull(id)) null else cursor.getString(id)),
                        if (cursor.isNull(rev)) null else cursor.getString(rev),
                        cursor.getInt(userId),
                        if (cursor.isNull(keyCouchDb)) null else cursor.getString(keyCouchDb),
                        if (cursor.isNull(valueCouchDb)) null else cursor.getString(
                            valueCouchDb
                        ),
                        UserPreferenceDao.fromKeyName(cursor.getString(key)),
                        if (cursor.isNull(value)) null else cursor.getString(value),
                        cursor.getLong(timestamp),
                        if (cursor.isNull(watchSN)) null else cursor.getString(watchSN)
                    )
                } else {
                    // An empty result gives null rather than throwing.
                    null
                }
            } finally {
                // The cursor is closed before the query is released, and both happen even when
                // mapping throws.
                cursor.close()
                query.release()
            }
        }
    }

    // Type 1 keeps the query open between calls; it is released here instead.
    protected fun finalize() {
        // Type 0 was already released in `call`'s finally block, so only type 1 is released here.
        if (type == 1) {
            query.release()
        }
    }

    /**
     * Mapping matches `call`'s type-0 branch, but the query stays owned by this object.
     */
    fun queryEntity(): UserPreferenceEntity? {
        val cursor = query(dao.__db, query, false)
        try {
            val id = j_2.L(cursor, "id")
            val rev = j_2.L(cursor, "rev")
            val userId = j_2.L(cursor, "userId")
            val keyCouchDb = j_2.L(cursor, "keyCouchDb")
            val valueCouchDb = j_2.L(cursor, "valueCouchDb")
            val key = j_2.L(cursor, "key")
            val value = j_2.L(cursor, "value")
            val timestamp = j_2.L(cursor, "timestamp")
            val watchSN = j_2.L(cursor, "watchSN")

            return if (cursor.moveToFirst()) {

                UserPreferenceEntity(
                    url.parts.UuidConverter.fromString(if (cursor.isNull(id)) null else cursor.getString(id)),
                    if (cursor.isNull(rev)) null else cursor.getString(rev),
                    cursor.getInt(userId),
                    if (cursor.isNull(keyCouchDb)) null else cursor.getString(keyCouchDb),
                    if (cursor.isNull(valueCouchDb)) null else cursor.getString(
                        valueCouchDb
                    ),
                    UserPreferenceDao.fromKeyName(cursor.getString(key)),
                    if (cursor.isNull(value)) null else cursor.getString(value),
                    cursor.getLong(timestamp),
                    if (cursor.isNull(watchSN)) null else cursor.getString(watchSN)
                )
            } else
                null
        } finally {
            // Only the cursor is closed, and the query remains usable.
            cursor.close()
        }
    }
}
