package app.sync

/**
 * Returns whatever syncSettings returns, so callers receive its result directly.
 */
class ProfileSyncLambda(private val host: FormatSettingsManager) : suspend () -> Any? {
    override suspend fun invoke(): Any? = host.loadDateFormat()
}
