/*
 * Collects flow into sink through ScopeCollector with 1, and ignores the scope it is given.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectSession(
    val flow: Flow<Any?>,
    val sink: ValueScope,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ScopeCollector(sink, 1))
    }
}
