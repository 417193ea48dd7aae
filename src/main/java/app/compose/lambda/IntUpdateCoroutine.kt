/*
 * Suspend lambda that ignores its scope and passes the stored steps to owner.updateInt.
 */
package app.compose.lambda

import kotlinx.coroutines.CoroutineScope

class IntUpdateCoroutine(
    val owner: QueryStatement,
    val steps: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.updateInt(steps)
    }
}
