package app.timezone

class TimezoneSettingsObserver(
    private val viewModel: TimezoneWidgetViewModel,
) {
    /**
     * Suspends while collecting. Every emitted timezone list rebuilds the displayed list in full.
     */
    suspend fun run() {
        viewModel
            .timezoneRepository
            .observeTimezones()
            .collect(TimezoneListCollector(viewModel, 1))
    }
}
