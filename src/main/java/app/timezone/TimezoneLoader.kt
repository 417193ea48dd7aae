package app.timezone

class TimezoneLoader(
    private val viewModel: TimezoneWidgetViewModel,
) {
    /**
     * Suspends while the time-format flow is collected. Each value switches between 12-hour and
     * 24-hour formatting.
     */
    suspend fun load() {
        viewModel
            .timeFormatSettingsUseCase
            .repository.observeTimeFormat()
            .collect(TimezoneListCollector(viewModel, 0))
    }
}
