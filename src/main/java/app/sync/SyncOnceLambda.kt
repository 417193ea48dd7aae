package app.sync

class SyncOnceLambda(
    private val owner: UnitSettingsRepository,
) {
    /**
     * The stored temperature unit comes back typed as Any, so callers must cast it.
     */
    suspend operator fun invoke(): Any {
        return owner.getTemperatureUnit()
    }
}
