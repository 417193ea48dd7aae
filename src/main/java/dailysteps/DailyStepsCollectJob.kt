package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel

/**
 * Suspends until the use-case flow completes or the calling coroutine is cancelled.
 */
suspend fun DailyStepsCollectJob(viewModel: DailyStepsViewModel) {
    viewModel.dailyStepsUseCase.flow().collect(DailyStepsStateCollector(viewModel, 1))
}
