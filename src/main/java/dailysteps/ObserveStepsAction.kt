package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveStepsAction(
    private val viewModel: DailyStepsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends while preferences keep emitting; DistanceUnitCollector receives each value.
        this.viewModel.preferencesRepository.observePreferences().collect(
            DistanceUnitCollector(this.viewModel, 0)
        )
    }
}
