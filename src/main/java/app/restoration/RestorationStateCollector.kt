package app.restoration

import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity
import app.compose.lambdas.EventCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's uiState flow with a collector bound to
 * [com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity].
 *
 */
class RestorationStateCollector(
    private val `activity`: RestorationActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow ends or the coroutine is cancelled, so this call does
        // not return while collection is active.
        activity.viewModel.appearance.collect(EventCollector(activity, 18))
    }

}
