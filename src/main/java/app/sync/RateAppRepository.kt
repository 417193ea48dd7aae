package app.sync

import remoteconfig.QueryRepository

/**
 * Where the rate-app prompt reads its settings: the remote config source (its "showRateDialog"
 * key decides whether the prompt shows; see RateAppManager).
 */
class RateAppRepository(@JvmField val configSource: QueryRepository)
