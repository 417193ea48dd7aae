/*
 * Reads, inserts and deletes rows of two Room tables, CollectionUpdate and DocumentDeletions, each
 * keyed by a UUID id and filtered by collection name. Both reads bind the SyncCollectionName
 * constant as its own name text, so the stored column must hold that same spelling.
 * getDocumentDeletions maps rows back through fromString and the UuidConverter helpers. Each
 * insert calls its DAO's inserter between db.c() and db.r(), with db.m() in a finally block, and
 * both deletes share deleteById, which removes one row by its id string inside a Room transaction.
 */
package app.sync

import android.os.CancellationSignal
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import url.parts.UuidConverter as Converters
import app.data.QueryCallable as DatabaseTask
import app.alarm.ui.p_2
import app.sync.entity.CollectionUpdateEntity
import app.sync.entity.DocumentDeletionsEntity
import gb.a_2
import app.internal.j_2
import androidx.room.RoomSQLiteQuery
import app.sync.dao.SyncDao as CollectionUpdateDao
import app.sync.dao.SyncDaoRegistry as CollectionUpdateDaoImpl
import app.sync.dao.DocumentSyncRegistry as DocumentDeletionsDao

/**
 * This is a repository is used to manage to interaction with the Collection Sync's local storage
 */
class CollectionSyncRepository(
    val updateDao: CollectionUpdateDao,
    val deletionsDao: DocumentDeletionsDao
) {
    /**
     * Gets the collection updates for the given collection name
     */
    suspend fun queryUpdate(collectionName: SyncCollectionName?): List<CollectionUpdateEntity> {
        // The cast ties this method to the SyncDaoRegistry implementation for its __db; any other
        // SyncDao fails with ClassCastException.
        val dao = updateDao as CollectionUpdateDaoImpl
        val statement = RoomSQLiteQuery.acquire("\n        SELECT * \n        FROM CollectionUpdate \n        WHERE collectionName = ?\n        ", 1)
        // Binding NULL makes the test collectionName = NULL, which SQL never treats as true, so a
        // null name matches no row.
        if (collectionName == null) {
            statement.bindNull(1)
        } else {
            // Each constant binds as its own name, e.g. HEART_RATE binds the text HEART_RATE; the
            // else branch throws for any value outside these sixteen.
            val value = when (collectionName) {
                SyncCollectionName.STEPS -> "STEPS"
                SyncCollectionName.ALARMS -> "ALARMS"
                SyncCollectionName.CHRONO_LOGS -> "CHRONO_LOGS"
                SyncCollectionName.CONNECTED_APPS -> "CONNECTED_APPS"
                SyncCollectionName.COUNTDOWNS -> "COUNTDOWNS"
                SyncCollectionName.DEVICE_CARD -> "DEVICE_CARD"
                SyncCollectionName.HEART_RATE -> "HEART_RATE"
                SyncCollectionName.ACTIVITIES -> "ACTIVITIES"
                SyncCollectionName.NBA_PREFERENCES -> "NBA_PREFERENCES"
                SyncCollectionName.PUSH_TAGS -> "PUSH_TAGS"
                SyncCollectionName.SPEEDS -> "SPEEDS"
                SyncCollectionName.TIMEZONE -> "TIMEZONE"
                SyncCollectionName.USER_PREFERENCES -> "USER_PREFERENCES"
                SyncCollectionName.SETTINGS -> "SETTINGS"
                SyncCollectionName.WAYPOINTS -> "WAYPOINTS"
                SyncCollectionName.UNKNOWN -> "UNKNOWN"
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $collectionName")
            }
            statement.bindString(1, value)
        }
        // The signal is made fresh per call and not stored, so only the call it is passed to can
        // use it.
        val signal = CancellationSignal()
        // Task 6 runs the query and reads the result
        val task = DatabaseTask(6, dao, statement)
        @Suppress("UNCHECKED_CAST")
        return a_2.N(dao.__db, false, signal, task) as List<CollectionUpdateEntity>
    }

    /**
     * Gets the all the deleted documents, from deletionsDao for the given collection name
     */
    fun getDocumentDeletions(collectionName: SyncCollectionName): ArrayList<DocumentDeletionsEntity> {
        val dao = deletionsDao
        val statement = RoomSQLiteQuery.acquire("\n        SELECT * \n        FROM DocumentDeletions\n        WHERE collectionName = ?\n        ", 1)
        // Unlike queryUpdate, the name here is non-null and is always bound as text, with the same
        // constant-to-name mapping.
        val value = when (collectionName) {
            SyncCollectionName.STEPS -> "STEPS"
            SyncCollectionName.ALARMS -> "ALARMS"
            SyncCollectionName.CHRONO_LOGS -> "CHRONO_LOGS"
            SyncCollectionName.CONNECTED_APPS -> "CONNECTED_APPS"
            SyncCollectionName.COUNTDOWNS -> "COUNTDOWNS"
            SyncCollectionName.DEVICE_CARD -> "DEVICE_CARD"
            SyncCollectionName.HEART_RATE -> "HEART_RATE"
            SyncCollectionName.ACTIVITIES -> "ACTIVITIES"
            SyncCollectionName.NBA_PREFERENCES -> "NBA_PREFERENCES"
            SyncCollectionName.PUSH_TAGS -> "PUSH_TAGS"
            SyncCollectionName.SPEEDS -> "SPEEDS"
            SyncCollectionName.TIMEZONE -> "TIMEZONE"
            SyncCollectionName.USER_PREFERENCES -> "USER_PREFERENCES"
            SyncCollectionName.SETTINGS -> "SETTINGS"
            SyncCollectionName.WAYPOINTS -> "WAYPOINTS"
            SyncCollectionName.UNKNOWN -> "UNKNOWN"
            else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $collectionName")
        }
        statement.bindString(1, value)

        val db = dao.__db
        db.b()

        val c = p_2.t1(db, statement, false)
        // The cursor and the statement are both released in the finally block, on success and when
        // mapping a row throws.
        try {
            // Column indexes are looked up once by name and reused for every row.
            val idKey = j_2.L(c, "id")
            val collectionNameKey = j_2.L(c, "collectionName")
            val deletedDocsKey = j_2.L(c, "deletedDocs")

            // The list is presized to the cursor's row count; with no matching rows it is returned
            // empty.
            val list = ArrayList<DocumentDeletionsEntity>(c.count)

            while (c.moveToNext()) {
                val id = if (c.isNull(idKey)) null else c.getString(idKey)
                val uuid = Converters.toUuid(id)

                val name = if (c.isNull(collectionNameKey)) null else c.getString(collectionNameKey)
                // A row whose collectionName column is NULL makes the !! throw
                // NullPointerException; the finally block still cleans up.
                val collectionName2 = SyncCollectionName.Companion.fromString(name!!)

                val docs = if (c.isNull(deletedDocsKey)) null else c.getString(deletedDocsKey)
                val deletedDocs = Converters.toDocumentList(docs)

                val item = DocumentDeletionsEntity(uuid, collectionName2, deletedDocs)
                list.add(item)
            }
            return list
        } finally {
            c.close()
            statement.release()
        }
    }

    /**
     * Inserts the given collection update
     */
    fun insertCollectionUpdate(collectionUpdate: CollectionUpdateEntity) {
        val dao = updateDao as CollectionUpdateDaoImpl
        val db = dao.__db
        // The insert runs between c() and r(); if the inserter throws, r() is skipped and m()
        // still runs from finally.
        db.b()
        db.c()
        try {
            dao.collectionUpdateInserter.z(collectionUpdate)
            db.r()
        } finally {
            db.m()
        }
    }

    /**
     * Inserts the given document deletions
     */
    fun insertDocumentDeletions(documentDeletions: DocumentDeletionsEntity) {
        val db = deletionsDao.__db
        // Same bracket as insertCollectionUpdate, on the deletions DAO's database; this DAO is
        // used without a cast.
        db.b()
        db.c()
        try {
            deletionsDao.documentDeletionsInserter.z(documentDeletions)
            db.r()
        } finally {
            db.m()
        }
    }

    /**
     * Deletes the given collection update (once it was sent to the server)
     */
    fun deleteCollectionUpdate(collectionUpdate: CollectionUpdateEntity) {
        val db = (updateDao as CollectionUpdateDaoImpl).__db
        // Only the entity's id takes part in the delete; its other fields are ignored, and an id
        // with no row deletes nothing.
        deleteById(db, "DELETE FROM `CollectionUpdate` WHERE `id` = ?", collectionUpdate)
    }

    /**
     * Deletes the given document deletions (once they were sent to the server)
     */
    fun deleteDocumentDeletions(documentDeletions: DocumentDeletionsEntity) {
        deleteById(deletionsDao.__db, "DELETE FROM `DocumentDeletions` WHERE `id` = ?", documentDeletions)
    }

    private fun deleteById(db: androidx.room.RoomDatabase, sql: String, entity: Any) {
        // The id is read by runtime type so both tables share one helper; any other object throws
        // IllegalArgumentException before the database is touched.
        val id = when (entity) {
            is CollectionUpdateEntity -> entity.id
            is DocumentDeletionsEntity -> entity.id
            else -> throw IllegalArgumentException("Not a sync entity: $entity")
        }
        // Room throws here if the caller is inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // The statement is closed by use; the id is bound as the string from uuidToString,
            // matching how ids are turned back into UUIDs on read.
            db.compileStatement(sql).use { statement ->
                statement.bindString(1, url.parts.UuidConverter.uuidToString(id))
                statement.executeUpdateDelete()
            }
            // Reached only if the delete did not throw; without it endTransaction rolls the change
            // back.
            db.setTransactionSuccessful()
        } finally {
            // Runs even when the delete throws.
            db.endTransaction()
        }
    }
}
