/*
 * Chooses where chrono logs come from and hands every value it emits to a
 * ChronoSelectionCollector. When the view model carries a chrono id, the source is a single lookup
 * by UUID; otherwise it is the latest log observed for the user's oid.
 */
package app.chrono

import chrono.ChronoLog as ChronoLogLike
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.sync.UserAccountRepositoryImpl

/**
 * Loads a dalletro from repository and collects its selection
 */
class ChronoLoader(
    private val viewModel: ChronoListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val chronoId = viewModel.chronoId.chronoId
        val repository = viewModel.chronoLogRepository
        val chronos: Flow<ChronoLogLike?> = if (chronoId != null) {
            // UUID.fromString throws on a malformed id, which ends invoke before anything is
            // collected.
            val uuid = UUID.fromString(chronoId)
            flowOf(repository.getLogById(uuid))
        } else {
            val selectedId = viewModel.userAccountRepository.getUserOid()
            repository.observeLatestLog(selectedId)
        }
        chronos.collect(ChronoSelectionCollector(viewModel))
    }
}
