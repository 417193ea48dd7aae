package alarm

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel

/**
 * Puts each first day of the week the settings give (Monday or Sunday) into the alarm screen's
 * state, so the week days of the repeat choice start on that day.
 */
internal class ChronoObserverSuspend(
    private val model: AlarmViewModel
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val firstDayOfWeekFormat = value as FirstDayOfWeekFormat? ?: return
        model.updateState { state -> state.copy(firstDayOfWeekFormat = firstDayOfWeekFormat) }
    }
}
