package ag.sportradar.mobile.widgets.us.utils

import kotlin.time.ExperimentalTime

/**
 * As a data class, equality compares both expiredTime and data. expiredTime is the moment the
 * entry expires, in epoch milliseconds (Cache compares it with System.currentTimeMillis()).
 */
@OptIn(ExperimentalTime::class)
data class CacheValue<D>(
    val expiredTime: Double,
    val data: D
)
