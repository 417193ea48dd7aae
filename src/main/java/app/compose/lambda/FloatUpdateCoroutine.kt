/*
 * Suspend lambda that ignores its scope and passes the stored scale to owner.updateFloat.
 */
package app.compose.lambda

import kotlinx.coroutines.CoroutineScope

class FloatUpdateCoroutine(
    val owner: QueryStatement,
    val scale: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.updateFloat(scale)
    }
}
