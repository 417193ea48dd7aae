/*
 * Kind 0 returns filter.canBeSaved, or true when filter is null. Other kinds wrap the Map argument
 * in RestoredStateHolder.
 */
package app.compose.lambda

import androidx.compose.runtime.saveable.SaveableStateRegistry as StateRegistry

class RestoreMapLambda(
    val filter: StateRegistry?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> filter?.canBeSaved(p1) ?: true
        else -> RestoredStateHolder(filter, p1 as Map<*, *>)
    }
}
