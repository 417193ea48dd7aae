package steps.widget

import kotlinx.coroutines.flow.update

internal suspend fun StepsWidgetViewModel.timeoutFlowCoroutine() {
    // Marks an error if the REFRESH_INTERVAL timeout fires while loading.
    loadingFlag.startWithTimeout(
        timeoutMs = StepsWidgetViewModel.REFRESH_INTERVAL,
        onTimeout = { _state.update { it.copy(error = true) } },
    )
}
