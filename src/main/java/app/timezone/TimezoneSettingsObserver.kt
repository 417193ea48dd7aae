/*
 * Runs the list mode of TimezoneListCollector (any count but 0 selects it) over the observed
 * timezones, so each emitted list rebuilds the widget's rows.
 */
package app.timezone

class TimezoneSettingsObserver(
    private val viewModel: TimezoneWidgetViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(
        viewModel: TimezoneWidgetViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel
            .timezoneRepository
            .observeTimezones()
            .collect(TimezoneListCollector(viewModel, 1))
    }
}
