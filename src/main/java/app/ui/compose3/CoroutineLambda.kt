/*
 * Coroutine body that clears the holder's target by calling update with null.
 */
package app.ui.compose3

import kotlinx.coroutines.CoroutineScope

class CoroutineLambda(val holder: ValueHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        holder.target.update(null)
    }
}
