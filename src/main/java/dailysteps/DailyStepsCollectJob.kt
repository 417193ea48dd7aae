/*
 * Collects the use case's distance-unit flow into a DailyStepsStateCollector for slot 1,
 * suspending until that flow completes.
 */
package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import kotlinx.coroutines.CoroutineScope

class DailyStepsCollectJob(
    private val viewModel: DailyStepsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.dailyStepsUseCase.distanceUnit.collect(DailyStepsStateCollector(viewModel, 1))
    }
}
