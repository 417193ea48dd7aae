package ag.sportradar.mobile.widgets.us.utils

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

/**
 * As a data class, equality compares both expiredTime and data.
 */
@OptIn(ExperimentalTime::class)
data class CacheValue<D>(
    val expiredTime: Duration,
    val data: D
)
