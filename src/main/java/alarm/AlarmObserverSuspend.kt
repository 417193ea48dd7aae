package alarm

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel

/**
 * Puts each time format the settings give (12 or 24 hours) into the alarm screen's state, so the
 * wheel picker and the labels follow the user's choice.
 */
internal class AlarmObserverSuspend(
    private val model: AlarmViewModel
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val timeFormat = value as TimeFormat? ?: return
        model.updateState { state -> state.copy(timeFormat = timeFormat) }
    }
}
