package app.ui2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ReloadSuspendLambda(
    val owner: androidx.compose.foundation.pager.PagerState,
    val id: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * p1 is ignored; completes when the animated scroll to id ends.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        owner.animateScrollToPage(id)
    }
}
