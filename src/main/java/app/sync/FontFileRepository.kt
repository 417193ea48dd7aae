/*
 * Reads and writes watch font-file records through a Room DAO, converting between stored entities
 * and FontFile models. Reads run a query by watch serial outside a transaction. Each write maps
 * sources to entities and runs one transaction callable whose integer selects the DAO operation.
 */
package app.sync

import android.os.CancellationSignal
import app.data.QueryCallable
import androidx.room.RoomSQLiteQuery
import app.rendanex.FontFileDaoImpl
import app.rendanex.FontFileTransactionCallable
import app.watch.FontFile
import app.watch.FontFileSource
import watch.font.FontFileEntity
import androidx.room.CoroutinesRoom

class FontFileRepository(private val database: FontFileDaoImpl) {

    suspend fun getFontFiles(watchSN: String?): List<FontFile> {
        // The query has one argument slot, filled below with the serial or with NULL.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM FontFile WHERE watchSN=?", 1)
        if (watchSN == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, watchSN)
        }
        val signal = CancellationSignal()
        val callable = QueryCallable(7, database, query)
        @Suppress("UNCHECKED_CAST")
        val entities: List<FontFileEntity> = CoroutinesRoom.execute(database.database, false, signal, callable) as List<FontFileEntity>
        // Each entity's fields are copied by position into a FontFile.
        return entities.map { FontFile(it.watchSN, it.productFamily, it.fontType, it.fontVersion, it.isUploaded, it.filename) }
    }

    suspend fun replaceFontFiles(fontFileList: List<FontFileSource>) {
        // Each source must be a FontFile; any other implementation throws ClassCastException here.
        val entities = fontFileList.map { com.bumptech.glide.d.F0(it as FontFile) }
        // All entities are written in one transaction, using kind 2 for replacement.
        CoroutinesRoom.execute(database.database, true, FontFileTransactionCallable(database, ArrayList(entities), 2))
    }

    /** Stores new font files (the DAO's insert, kind 0). */
    suspend fun saveFontFiles(fontFileList: List<FontFileSource>) {
        val entities = fontFileList.map { com.bumptech.glide.d.F0(it as FontFile) }
        CoroutinesRoom.execute(database.database, true, FontFileTransactionCallable(database, ArrayList(entities), 0))
    }

    suspend fun removeFontFiles(fontFileList: List<FontFileSource>) {
        val entities = fontFileList.map { com.bumptech.glide.d.F0(it as FontFile) }
        CoroutinesRoom.execute(database.database, true, FontFileTransactionCallable(database, ArrayList(entities), 1))
    }
}
