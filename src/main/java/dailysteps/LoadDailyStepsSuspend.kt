package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * The three flows are collected concurrently. This suspends until all three complete or the scope
 * is cancelled.
 */
suspend fun CoroutineScope.loadDailySteps(viewModel: DailyStepsViewModel) {
    val fl1 = viewModel.stepsUseCase.repository.stepsFlow().onEach(StepsUpdateJob(viewModel, null))
    val fl2 = viewModel.distanceUseCase.flow().onEach(DistanceUpdateJob(viewModel, null))
    val fl3 = viewModel.caloriesUseCase.repository.caloriesFlow().onEach(CaloriesUpdateJob(viewModel, null))
    merge(fl1, fl2, fl3).collect()
}
