package steps.widget

import app.sync.StepsFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun StepsWidgetViewModel.collectLatestResultCoroutine() {
    timezoneRepository
        .zones()
        .map { zones -> zones.distinct() }
        .mapLatest { zones ->
            val result = latestStepsUseCase(zones)
            _state.update { widgetState ->
                when (result) {
                    is StepsFlow.Error -> widgetState.copy(error = true)
                    is StepsFlow.Success ->
                        widgetState.copy(
                            amount = result.data.value ?: 0,
                            amountText = result.data.text ?: widgetState.amountText,
                        )
                }
            }
        }.collect()
}
