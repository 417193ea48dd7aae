/*
 * Builds a Room query over the Logger table, newest date first, and passes it with the table name
 * to gb.a_2.L. Each list the resulting flow emits goes to a LoggerListCollector for the view
 * model, and load suspends until that flow ends.
 */
package app.logger

import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.data.QueryCallable
import androidx.room.RoomSQLiteQuery
import app.logging.TogLogger

internal class LoadLogsJob(private val viewModel: LoggerViewModel) {
    suspend fun load() {
        val dao = TogLogger.logDao
        val acquire =
            RoomSQLiteQuery.acquire("SELECT * FROM Logger ORDER BY date DESC LIMIT ?", 1)
        // The single placeholder is index 1, so binding 2000 caps each list at the newest 2000
        // rows.
        acquire.bindLong(1, 2000)
        gb.a_2.L(
            dao.database as androidx.room.RoomDatabase, false,
            arrayOf("Logger"), QueryCallable(25, dao, acquire) as java.util.concurrent.Callable<List<Any?>>
        ).onEach(LoggerListCollector(viewModel)::collect).collect()
    }
}
