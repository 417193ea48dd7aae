package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import app.zip.TickerFlowStarter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

class DailyStepsTimeoutJob(
    private val viewModel: DailyStepsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Uses the view model's default timeout. Java holds it as a Duration's raw value, so it
        // is boxed back into a Duration, and the ticker is given milliseconds.
        val timeout = Duration::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
            .invoke(null, DailyStepsViewModel.DEFAULT_TIMEOUT) as Duration
        val tick: suspend () -> Any? = { onTick() }
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            // Java takes the suspend lambda as the Function1 it compiles to.
            @Suppress("UNCHECKED_CAST")
            TickerFlowStarter.start(viewModel.visibilityTracker, timeout.inWholeMilliseconds, tick as Function1<Any?, Any?>, continuation)
        }
    }

    // Each tick recomputes the texts that depend on the current time: the last-sync text and the
    // week range with its chart.
    private fun onTick() {
        DailyStepsViewModel.updateDateTime(viewModel)
        DailyStepsViewModel.updateWeeklyChart(viewModel, viewModel.currentState.weekFormat)
    }
}
