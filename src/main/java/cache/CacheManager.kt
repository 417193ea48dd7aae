package cache

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Empties cached tables of the app's database by name, e.g. "UserAccount" and "UserAppData" when the
 * signed-in user changes.
 */
class CacheManager(private val database: RoomDatabase) {

    suspend fun clear(tables: List<String>) = withContext(Dispatchers.IO) {
        // One transaction, so either every listed table is emptied or none is.
        database.runInTransaction {
            val db = database.openHelper.writableDatabase
            tables.forEach { db.execSQL("DELETE FROM `$it`") }
        }
    }
}
