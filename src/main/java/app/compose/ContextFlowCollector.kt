/*
 * Collects a flow into a ValueScope. With an empty context it uses ScopeCollector with 0 directly;
 * otherwise it runs CollectSession inside withContext.
 */
package app.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ContextFlowCollector(
    val context: kotlin.coroutines.CoroutineContext,
    val flow: Flow<Any?>,
) : suspend (ValueScope) -> Unit {

    override suspend fun invoke(scope: ValueScope) {
        if (context == kotlin.coroutines.EmptyCoroutineContext) {
            flow.collect(ScopeCollector(scope, 0))
        } else {
            withContext(context, CollectSession(flow, scope))
        }
    }
}
