/*
 * Suspending block that sets the controller's value to zero only when delay is zero. Any other
 * delay does nothing.
 */
package activitylist.ui

import kotlinx.coroutines.CoroutineScope
import app.ui.compose.ScrollableController

class ActivityTimeoutWorker(
    private val delay: Int,
    private val worker: ScrollableController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.delay == 0) {
            ScrollableController.setValueSuspend(worker, this.delay)
        }
    }
}
