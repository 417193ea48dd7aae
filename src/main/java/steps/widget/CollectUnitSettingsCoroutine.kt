package steps.widget

import app.sync.StepsFlow
import kotlinx.coroutines.flow.update

/**
 * An error only raises the flag, and the last good unit stays in state.
 */
internal suspend fun StepsWidgetViewModel.collectUnitSettingsCoroutine() {
    unitSettingsUseCase
        .invoke()
        .collect { result ->
            when (result) {
                is StepsFlow.Error -> _state.update { it.copy(error = true) }
                is StepsFlow.Success -> _state.update { it.copy(unit = result.data) }
            }
        }
}
