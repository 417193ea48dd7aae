/*
 * Runs mode 0 of TimezoneListCollector over the observed time-format flow, so the view model's
 * 24-hour flag and formatter follow the setting while this coroutine runs.
 */
package app.timezone

class TimezoneLoader(
    private val viewModel: TimezoneWidgetViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(
        viewModel: TimezoneWidgetViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    /**
     * Suspends for as long as the flow stays active.
     */
    suspend fun load() {
        viewModel
            .timeFormatSettingsUseCase
            .repository.observeTimeFormat()
            .collect(TimezoneListCollector(viewModel, 0))
    }
}
