package app.sync

internal class ReloadLambda(
    private val owner: FormatSettingsManager,
) : suspend () -> FirstDayOfWeek {
    /**
     * Calls the manager on every invocation; nothing is cached here.
     */
    override suspend operator fun invoke(): FirstDayOfWeek {
        return owner.loadFirstDayOfWeek()
    }
}
