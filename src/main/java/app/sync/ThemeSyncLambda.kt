package app.sync

/**
 * Returns whatever syncSettings returns, so callers receive its result directly.
 */
private class ThemeSyncLambda(private val host: DistanceUnitSyncer) : suspend () -> Any? {
    override suspend fun invoke(): Any? = host.syncSettings()
}
