package app.sync

/**
 * Returns whatever syncSettings returns, so callers receive its result directly.
 */
private class ProfileSyncLambda(private val host: DataPointSyncer) : suspend () -> Any? {
    override suspend fun invoke(): Any? = host.syncSettings()
}
