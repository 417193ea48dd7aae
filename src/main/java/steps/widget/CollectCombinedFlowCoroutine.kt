package steps.widget

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import widget.base.WidgetViewModelBase

internal suspend fun WidgetViewModelBase.collectCombinedFlowCoroutine() {
    // Recomputes whenever either flow emits, but only after both have emitted once.
    combine(stateFlow, enabledStateFlow) { state, enabled -> setState(state, enabled) }.collect()
}
