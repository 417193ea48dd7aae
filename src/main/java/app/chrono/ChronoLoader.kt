package app.chrono

import chronolog.ChronoLogLike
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
        val chronoId = viewModel.arguments.chronoId
        val repository = viewModel.dalletroRepository
        // An explicit chronoId is a single read that emits once. Otherwise the selected id is
        // observed, and the flow keeps emitting.
        val chronos: Flow<ChronoLogLike?> = if (chronoId != null) {
            // Throws IllegalArgumentException if chronoId is not a valid UUID string.
            val uuid = UUID.fromString(chronoId)
            flowOf(repository.getDalletro(uuid))
        } else {
            val selectedId = (viewModel.userAccountRepository as UserAccountRepositoryImpl).getSelectedChronoId()
            repository.observeDalletro(selectedId)
        }
        // Suspends while the flow is collected. For the observed case that lasts until the calling
        // coroutine is cancelled.
        chronos.collect(ChronoSelectionCollector(viewModel))
    }
}
