/*
 * Reducer that returns a copy of the state with timeFormat set to the captured value. Kind 0
 * expects an AlarmUiState and any other kind an AlarmListUIState; a mismatched argument throws
 * ClassCastException.
 */
package alarm

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import alarm.list.ui.AlarmListUIState

class TimeFormatUpdateLambda(
    private val timeFormat: TimeFormat,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val state = p1 as AlarmUiState
                state.copy(timeFormat = timeFormat)
            }
            else -> {
                val listState = p1 as AlarmListUIState
                listState.copy(timeFormat = timeFormat)
            }
        }
    }

}
