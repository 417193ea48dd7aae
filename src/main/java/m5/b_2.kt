// m5.b_2 is an R8-merged router of Room insertion adapters (androidx.room.EntityInsertionAdapter):
// the kind picks the table. Kind 13 inserts push tags (app.pushtag.PushTagStore), with the same
// statement and binding as app.sync.PushTagQueries' insertAll.
package m5

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.resource.ResourceKey
import app.sync.PUSH_TAG_INSERT
import app.sync.bindPushTag

class b_2(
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
