package steps.widget

import app.sync.StepsFlow
import kotlinx.coroutines.flow.update

/**
 * An error sets the flag but keeps the last timeAndDate. A later success does not clear error.
 */
internal suspend fun StepsWidgetViewModel.collectTimeAndDateCoroutine() {
    timeAndDateSettingsUseCase
        .invoke()
        .collect { result ->
            when (result) {
                is StepsFlow.Error -> _state.update { it.copy(error = true) }

                is StepsFlow.Success -> _state.update { it.copy(timeAndDate = result.data) }
            }
        }
}
