package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import kotlinx.coroutines.flow.Flow as MutableFlow
import kotlinx.coroutines.CoroutineScope
import app.sync7.WeekRangeJob
import app.ble.TransformingFlow
import app.compose.text.FlowUtils

class DailyStepsLoadAction(
    private val viewModel: DailyStepsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        val interactor = viewModel.dailyStepsSource
        // Merges the week-range job with the repository refresh state into one stream. Each value
        // from either source is handed to StepsListCollector.
        FlowUtils.collectFlow(
            FlowUtils.onEachValue(
                StepsListCollector(viewModel, null),
                FlowUtils.mergeFlows(
                    arrayOf(
                        MutableFlow(WeekRangeJob(interactor, null)),
                        TransformingFlow(interactor.repository.refreshState, interactor, 6)
                    )
                )
            )
        )
    }
}
