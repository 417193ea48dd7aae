/*
 * Coroutine block that ignores its scope and updates the view model's UI state through an
 * AlarmLabelUpdateLambda holding that same view model and kind 1.
 */
package alarm

import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import kotlinx.coroutines.CoroutineScope

class AlarmCollectSuspend(
    private val viewModel: AlarmViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AlarmViewModel.updateUiState(viewModel, AlarmLabelUpdateLambda(viewModel, 1))
    }
}
