package alarm

import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

internal class AlarmViewModelObserverCoroutine(
    private val model: AlarmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow1 = model.resources.repository.flow().onEach(AlarmObserverSuspend(model))
        val flow2 = model.weekdayFormatter.getSettings().onEach(ChronoObserverSuspend(model))
        // Merging lets one collect drive both flows at once. It suspends until both complete or
        // the scope is cancelled.
        val mergedFlow = merge(flow1, flow2)
        mergedFlow.collect()
    }
}
