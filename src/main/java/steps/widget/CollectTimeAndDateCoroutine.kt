package steps.widget

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each time format setting goes into the card's state (mask 1023 keeps every other field); no
 * stored setting gives the 24-hour format.
 */
internal class CollectTimeAndDateSettingsCoroutine(
    private val viewModel: StepsWidgetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.timeAndDateSettingsUseCase
            .settings
            .collect { format ->
                val timeFormat = format as TimeFormat? ?: TimeFormat.H24
                viewModel.setUiState(StepsWidgetUIState.copy(viewModel.getUiState(), null, false, 0, 0, null, 0.0, 0.0, null, 0, timeFormat, 1023))
            }
    }
}
