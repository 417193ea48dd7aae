/*
 * Keeps the card's distance in step with the distance unit setting. Each emitted unit reformats
 * the distance already held in the ui state, for as long as the flow keeps emitting.
 */
package steps.widget

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each distance unit setting (kilometres when none is stored) reformats the card's distance.
 */
internal class CollectUnitSettingsCoroutine(
    private val viewModel: StepsWidgetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.unitSettingsUseCase
            .distanceUnit
            .collect { unit ->
                StepsWidgetViewModel.updateDistance(viewModel, viewModel.getUiState().distance, unit as DistanceUnit)
            }
    }
}
