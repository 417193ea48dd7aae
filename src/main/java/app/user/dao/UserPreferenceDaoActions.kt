package app.user.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.userdata.UserPreferenceEntity
import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey
import kotlinx.coroutines.flow.Flow
import url.parts.UuidConverter
import java.util.UUID

/*
 * The suspend and Flow queries of the user-preference table, written as Room writes them for a DAO
 * (parameterised statements run on the database's query or transaction executor).
 */

/** The stored preference of [key] for [userId], or null when there is none. */
suspend fun UserPreferenceDao.getPreferenceByKey(userId: Int, key: UserPreferenceKey): UserPreferenceEntity? {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM UserPreference WHERE userId =? AND `key` == ?", 2)
    statement.bindLong(1, userId.toLong())
    bindText(statement, 2, UserPreferenceDao.toKeyName(key))
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), UserPreferenceQuery(this, statement, 0))
}

/** The preference of [key] for [userId]; the name the widget settings use. */
suspend fun UserPreferenceDao.getPreference(userId: Int, key: UserPreferenceKey): UserPreferenceEntity? =
    getPreferenceByKey(userId, key)

/** The stored preference of [key] (any user), re-emitted whenever the table changes. */
fun UserPreferenceDao.observePreference(key: UserPreferenceKey): Flow<UserPreferenceEntity?> {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM UserPreference WHERE `key` == ? LIMIT 1", 1)
    bindText(statement, 1, UserPreferenceDao.toKeyName(key))
    return CoroutinesRoom.createFlow(__db, false, arrayOf("UserPreference"), UserPreferenceQuery(this, statement, 1))
}

/** Inserts the rows, replacing those with the same id. */
suspend fun UserPreferenceDao.insertIntoDb(entities: List<UserPreferenceEntity>) {
    val adapter = UserPreferenceInsertion(this)
    CoroutinesRoom.execute(__db, true) { adapter.insert(entities) }
}

/** Deletes the row of [id]. */
suspend fun UserPreferenceDao.deleteById(id: UUID?) {
    CoroutinesRoom.execute(__db, true) {
        val statement = __db.compileStatement("DELETE FROM UserPreference  WHERE `id` == ?")
        try {
            bindText(statement, 1, UuidConverter.uuidToString(id))
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }
}

/**
 * Stores [value] as the preference of [key] for [userId]: the existing row keeps its id and
 * revision (so the sync updates the same document), otherwise a new row gets a new id.
 * Returns the stored row.
 */
suspend fun UserPreferenceDao.upsert(
    key: UserPreferenceKey,
    value: String,
    userId: Int,
    keyCouchDb: String?,
    timestamp: Long,
): UserPreferenceEntity {
    val existing = getPreferenceByKey(userId, key)
    val entity = UserPreferenceEntity(
        existing?.id ?: UUID.randomUUID(),
        existing?.rev,
        userId,
        keyCouchDb,
        value,
        key,
        value,
        timestamp,
        existing?.watchSN,
    )
    insertIntoDb(listOf(entity))
    return entity
}

/** The rows of the given ids (those that exist). */
suspend fun UserPreferenceDao.getEntitiesById(ids: List<*>?): List<UserPreferenceEntity> {
    val idList = ids.orEmpty().map { it?.toString() }
    val placeholders = idList.joinToString(",") { "?" }
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM UserPreference WHERE `id` IN ($placeholders)", idList.size)
    idList.forEachIndexed { index, id -> bindText(statement, index + 1, id) }
    return CoroutinesRoom.execute(__db, false, CancellationSignal()) {
        val cursor = query(__db, statement, false, null)
        try {
            val rows = ArrayList<UserPreferenceEntity>(cursor.count)
            while (cursor.moveToNext()) {
                fun text(column: String): String? {
                    val index = cursor.getColumnIndexOrThrow(column)
                    return if (cursor.isNull(index)) null else cursor.getString(index)
                }
                rows.add(
                    UserPreferenceEntity(
                        UuidConverter.fromString(text("id")),
                        text("rev"),
                        cursor.getInt(cursor.getColumnIndexOrThrow("userId")),
                        text("keyCouchDb"),
                        text("valueCouchDb"),
                        UserPreferenceDao.fromKeyName(text("key")),
                        text("value"),
                        cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                        text("watchSN"),
                    )
                )
            }
            rows
        } finally {
            cursor.close()
            statement.release()
        }
    }
}

private fun bindText(statement: androidx.sqlite.db.SupportSQLiteProgram, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindString(index, value)
}

/** Inserts preference rows, replacing those with the same id. */
private class UserPreferenceInsertion(dao: UserPreferenceDao) : EntityInsertionAdapter<UserPreferenceEntity>(dao.__db) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `UserPreference` (`id`,`rev`,`userId`,`keyCouchDb`,`valueCouchDb`,`key`,`value`," +
            "`timestamp`,`watchSN`) VALUES (?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: UserPreferenceEntity) {
        bindText(statement, 1, UuidConverter.uuidToString(entity.id))
        bindText(statement, 2, entity.rev)
        statement.bindLong(3, entity.userId.toLong())
        bindText(statement, 4, entity.keyCouchDb)
        bindText(statement, 5, entity.valueCouchDb)
        bindText(statement, 6, UserPreferenceDao.toKeyName(entity.key))
        bindText(statement, 7, entity.value)
        statement.bindLong(8, entity.timestamp)
        bindText(statement, 9, entity.watchSN)
    }
}
