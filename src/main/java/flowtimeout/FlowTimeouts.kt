package flowtimeout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** The flow's first value, or null when none arrives within [timeoutMillis] milliseconds. */
suspend fun <T> Flow<T>.collectValue(timeoutMillis: Long): T? = withTimeoutOrNull(timeoutMillis) { first() }
