/*
 * Ticks the shown clocks. After a one-second wait it rewrites, about once a second, the time text
 * and halfDay value of every row in the current list, in place through their state holders.
 */
package app.timezone

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class TimezoneRefreshLoop(
    private val viewModel: TimezoneWidgetViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(
        viewModel: TimezoneWidgetViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        delay(1.seconds.inWholeMilliseconds)
        // Runs until its coroutine is cancelled. The list is read afresh each tick, so rows
        // swapped in by the collector are picked up on the next pass, formatted with the formatter
        // current at that tick.
        while (true) {
            (viewModel.timezonesState.value as TimezoneWidgetUIState).timezonesList.forEach { item ->
                val uiState = item as TimezoneUIState
                val timezone = uiState.dateTimeZone
                val time = org.joda.time.DateTime().withZone(timezone)
                uiState.time.value = time.toString(viewModel.formatter)
                uiState.halfDay.value = app.internal.j_2.t(viewModel.isLoaded, timezone)
            }
            delay(1.seconds.inWholeMilliseconds)
        }
    }
}
