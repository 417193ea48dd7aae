// A Room insertion adapter (androidx.room.EntityInsertionAdapter) whose kind picks the table. Kind 13 inserts push tags (app.pushtag.PushTagStore), with the same
// statement and binding as app.sync.PushTagQueries' insertAll, which uses the two below.
package m5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.resource.ResourceKey

/** The insert of one push tag, replacing the row of the same localId; [bindPushTag] binds its values. */
const val PUSH_TAG_INSERT = "INSERT OR REPLACE INTO `PushTag` (`id`,`rev`,`userId`,`localId`,`category`,`feature`,`resource`) VALUES (?,?,?,?,?,?,?)"

/** Binds [tag] to the seven parameters of [PUSH_TAG_INSERT]. */
fun bindPushTag(statement: SupportSQLiteStatement, tag: ResourceKey) {
    statement.bindString(1, tag.id.toString())
    tag.label?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
    statement.bindLong(3, tag.code.toLong())
    statement.bindString(4, tag.sortOrder?.toString() ?: tag.id.toString())
    tag.category?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
    tag.feature?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
    tag.resource?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
}

class PushTagInsertionAdapter(
    @JvmField val owner: Any,
    database: RoomDatabase,
    @JvmField val kind: Int,
) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        13 -> PUSH_TAG_INSERT
        else -> throw IllegalStateException("no insertion adapter of kind $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            13 -> bindPushTag(statement, entity as ResourceKey)
            else -> throw IllegalStateException("no insertion adapter of kind $kind")
        }
    }
}
