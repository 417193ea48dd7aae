/*
 * Feeds each connectivity value from the view model's networkAvailability into an EventCollector
 * built from the model and 15. When launched as a suspend lambda, invoke ignores its scope and
 * just collects. It suspends until the flow completes or the coroutine is cancelled.
 */
package app.nba

import app.compose.lambdas.EventCollector
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NbaSelectionCollector(
    private val model: NbaSelectionViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Launch form: the completion is unused; the launch supplies its own. */
    constructor(
        model: NbaSelectionViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(model)

    override suspend fun invoke(scope: CoroutineScope) {
        collect()
    }

    suspend fun collect() {
        model.networkAvailability.connectivityFlow.collect(EventCollector(model, 15))
    }
}
