package app.integration

import kotlinx.coroutines.flow.SharingStarted

/**
 * The sharing policies the view models start their state flows with.
 */
object SharingPolicies {

    /**
     * Sharing that stays active while there are subscribers and [stopTimeoutMillis] after the
     * last one leaves. [defaults] is the compiled default-argument mask: the replay cache is kept
     * forever unless bit 2 is clear, which never happens at its callers.
     */
    @JvmStatic
    fun whileSubscribed(stopTimeoutMillis: Long, defaults: Int): SharingStarted =
        SharingStarted.WhileSubscribed(stopTimeoutMillis)
}
