package app.logger

import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.data.QueryCallable
import app.dispatch.m0
import app.logging.TogLogger

internal class LoadLogsJob(private val viewModel: LoggerViewModel) {
    suspend fun load() {
        val dao = TogLogger.logDao
        val acquire =
            m0.c(1, "SELECT * FROM Logger ORDER BY date DESC LIMIT ?")
        // Binds the LIMIT placeholder to 2000, so at most 2000 rows are loaded.
        acquire.H(1, 2000)
        // Each emitted list replaces the view model's loggers.
        gb.a_2.L(
            dao.database, false,
            arrayOf("Logger"), QueryCallable(25, dao, acquire)
        ).onEach(LoggerListCollector(viewModel)::collect).collect()
    }
}
