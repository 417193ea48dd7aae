package app.sync

/**
 * Returns whatever syncSettings returns, so callers receive its result directly.
 */
class ThemeSyncLambda(private val host: UnitSettingsRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? = host.getVerticalSpeedUnit()
}
