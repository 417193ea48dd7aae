package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import app.zip.TickerFlowStarter

suspend fun DailyStepsTimeoutJob(viewModel: DailyStepsViewModel) {
    // Uses the view model's default timeout, and the scope wraps the same view model.
    TickerFlowStarter.start(
        viewModel.visibilityTracker,
        DailyStepsViewModel.DEFAULT_TIMEOUT,
        AnimatedScope(viewModel, null)
    )
}
