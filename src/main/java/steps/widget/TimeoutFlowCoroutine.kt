package steps.widget

import app.zip.TickerFlowStarter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class TimeoutFlowCoroutine(
    private val viewModel: StepsWidgetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // While the card is visible, the steps are read from the watch again every REFRESH_INTERVAL
        // (loadIfNeeded lets one ticker run at a time). Java holds the interval as a Duration's
        // raw value, so it is boxed back into a Duration and the ticker gets milliseconds.
        val interval = kotlin.time.Duration::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
            .invoke(null, StepsWidgetViewModel.REFRESH_INTERVAL) as kotlin.time.Duration
        val tick: suspend () -> Any? = { viewModel.stepsOfTheDayUseCase.repository.triggerSync(false) }
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            TickerFlowStarter.start(viewModel.loadIfNeeded, interval.inWholeMilliseconds, tick as Function1<Any?, Any?>, continuation)
        }
    }
}
