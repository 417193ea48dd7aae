/*
 * Coroutine body that passes the given name to the alarm view model's updateUiState, wrapped in an
 * ActionLambda with code 7; the scope argument is not used.
 */
package alarm

import app.ui.compose3.ActionLambda
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import kotlinx.coroutines.CoroutineScope

internal class AlarmNameUpdateCoroutine(
    private val model: AlarmViewModel,
    private val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val action = ActionLambda(name, 7)
        model.updateUiState(action)
    }
}
