package usecase

import app.sync.DalletroRepository
import chrono.ChronoLog
import com.fenbetia.chronosnba.domain.model.ChronoType
import kotlinx.coroutines.flow.Flow

/**
 * The chrono history's logs, as the history screen reads and deletes them: hands on to the
 * chrono log repository.
 */
class ChronoHistoryLoader(private val repository: DalletroRepository) {

    /** The logs of [type], emitted again each time they change. */
    suspend fun observeChronoLogs(type: ChronoType): Flow<List<ChronoLog>> = repository.observeLogsByType(type)

    suspend fun delete(log: ChronoLog) = repository.deleteLog(log)

    /** Deletes every log of [type]. */
    suspend fun deleteAll(type: ChronoType) = repository.deleteLogsByType(type)
}
