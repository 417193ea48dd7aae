package app.ui2

import kotlinx.coroutines.CoroutineScope

class SuspendRefresh(val state: f0.g0_2, val index: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; only [state] and [index] are passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        f0.g0_2.s(state, index)
    }
}
