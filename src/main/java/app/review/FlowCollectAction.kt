package app.review

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] and publishes every emitted value into [stateScope].
 */
fun <T> flowCollectAction(
    flow: Flow<T>,
    stateScope: ProduceStateScope<T>,
): suspend CoroutineScope.() -> Unit = {
    flow.collect { stateScope.value = it }
}
