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
        // The time format comes from the time-format holder, the first day of the week from the
        // week-format holder (whose getSettings gives the time format too).
        val flow1 = model.timeFormatter.getSettings().onEach(AlarmObserverSuspend(model))
        val flow2 = model.weekdayFormatter.repository.observeFirstDayOfWeek().onEach(ChronoObserverSuspend(model))
        // Merging lets one collect drive both flows at once. It suspends until both complete or
        // the scope is cancelled.
        val mergedFlow = merge(flow1, flow2)
        mergedFlow.collect()
    }
}
