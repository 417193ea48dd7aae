package app.sync

internal class SuspendJobRunner(private val manager: FormatSettingsManager) {
    /**
     * This only delegates, so whatever loadTimeFormat returns or throws reaches the caller
     * unchanged.
     */
    suspend operator fun invoke() = manager.loadTimeFormat()
}
