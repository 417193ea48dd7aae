package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CollectStepsSuspend(
    private val viewModel: DailyStepsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the sync date keeps emitting, passing each value to StepsDataCollector.
        viewModel.dailyStepsSource.repository.syncDates.onEach(StepsDataCollector(viewModel, null) as suspend (org.joda.time.DateTime) -> Unit).collect()
    }
}
