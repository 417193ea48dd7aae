package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class LoadDailyStepsSuspend(
    private val viewModel: DailyStepsViewModel
) {
    /**
     * The three flows are collected concurrently. This suspends until all three complete or the scope
     * is cancelled.
     */
    // A format not stored yet (null) keeps the screen's default.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        val fl1 = viewModel.stepsUseCase.repository.observeTimeFormat().filterNotNull().onEach(TimeFormatCollector(viewModel, null) as suspend (Any?) -> Unit)
        val fl2 = viewModel.distanceUseCase.repository.observeDateFormat().filterNotNull().onEach(DateFormatCollector(viewModel, null) as suspend (Any?) -> Unit)
        val fl3 = viewModel.caloriesUseCase.repository.observeFirstDayOfWeek().filterNotNull().onEach(FirstDayOfWeekUpdate(viewModel, null) as suspend (Any?) -> Unit)
        merge(fl1, fl2, fl3).collect()
    }
}
