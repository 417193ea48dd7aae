package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/** The state's values as a plain flow; the empty state (null) is skipped. */
fun <T : Any> StateFlow<T?>.toFlow(): Flow<T> = filterNotNull()
