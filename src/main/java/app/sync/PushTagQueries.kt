package app.sync

import m5.PUSH_TAG_INSERT
import m5.bindPushTag
import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SimpleSQLiteQuery
import app.pushtag.PushTagStore
import app.resource.ResourceKey
import java.util.UUID
import java.util.concurrent.Callable

/*
 * The PushTag table's reads and writes that PushTagRepository calls on the store. A ResourceKey
 * row: id (the tag's UUID), rev (label), userId (code), localId (sortOrder, or the id when it has
 * none), category, feature, resource. Every value goes in as a bound parameter.
 */

private const val PUSH_TAG_COLUMNS = "`id`,`rev`,`userId`,`localId`,`category`,`feature`,`resource`"

/** Inserts the tag, replacing the row of the same localId. */
suspend fun PushTagStore.insert(tag: ResourceKey) = insertAll(listOf(tag))

/** Inserts the tags in one transaction, each replacing the row of the same localId. */
suspend fun PushTagStore.insertAll(tags: List<ResourceKey>) {
    CoroutinesRoom.execute(database, true, Callable {
        database.compileStatement(PUSH_TAG_INSERT).use { statement ->
            for (tag in tags) {
                statement.clearBindings()
                bindPushTag(statement, tag)
                statement.executeInsert()
            }
        }
    })
}

/** Deletes the rows of the tags' ids, in one transaction. */
suspend fun PushTagStore.deleteAll(tags: List<ResourceKey>) {
    CoroutinesRoom.execute(database, true, Callable {
        database.compileStatement("DELETE FROM `PushTag` WHERE `id` = ?").use { statement ->
            for (tag in tags) {
                statement.clearBindings()
                statement.bindString(1, tag.id.toString())
                statement.executeUpdateDelete()
            }
        }
    })
}

/** The user's tag of that category, feature and resource, or null. */
suspend fun PushTagStore.getFeatureResourcePushTag(userId: Int, category: String, feature: String, resource: String): ResourceKey? =
    queryPushTags(
        "SELECT $PUSH_TAG_COLUMNS FROM `PushTag` WHERE `userId` = ? AND `category` = ? AND `feature` = ? AND `resource` = ? LIMIT 1",
        arrayOf(userId, category, feature, resource),
    ).firstOrNull()

/** The user's tags of that category and feature. */
suspend fun PushTagStore.getFeaturePushTags(userId: Int, category: String, feature: String): List<ResourceKey> =
    queryPushTags(
        "SELECT $PUSH_TAG_COLUMNS FROM `PushTag` WHERE `userId` = ? AND `category` = ? AND `feature` = ?",
        arrayOf(userId, category, feature),
    )

/** The user's tags of that category. */
suspend fun PushTagStore.getCategoryPushTags(userId: Int, category: String): List<ResourceKey> =
    queryPushTags(
        "SELECT $PUSH_TAG_COLUMNS FROM `PushTag` WHERE `userId` = ? AND `category` = ?",
        arrayOf(userId, category),
    )

/** The stored tags whose ids are listed; none for a null or empty list. */
suspend fun PushTagStore.getTestPushTags(ids: List<*>?): List<ResourceKey> {
    if (ids.isNullOrEmpty()) return emptyList()
    val placeholders = ids.joinToString(",") { "?" }
    return queryPushTags(
        "SELECT $PUSH_TAG_COLUMNS FROM `PushTag` WHERE `id` IN ($placeholders)",
        ids.map { it.toString() }.toTypedArray(),
    )
}

private suspend fun PushTagStore.queryPushTags(sql: String, args: Array<out Any?>): List<ResourceKey> =
    CoroutinesRoom.execute(database, false, null, Callable {
        database.query(SimpleSQLiteQuery(sql, args), null).use { cursor ->
            val tags = ArrayList<ResourceKey>()
            while (cursor.moveToNext()) tags.add(cursor.toPushTag())
            tags
        }
    })

private fun Cursor.toPushTag(): ResourceKey {
    fun text(index: Int): String? = if (isNull(index)) null else getString(index)
    val id = UUID.fromString(getString(0))
    return ResourceKey(
        id,
        text(1),
        getInt(2),
        text(3)?.toIntOrNull(),
        text(4) ?: "",
        text(5) ?: "",
        text(6) ?: "",
    )
}
