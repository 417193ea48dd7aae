/*
 * Passes the held handler and the delay in milliseconds to TimeHandler.handle each time it is
 * invoked.
 */
package app.onboarding

import app.timing.TimeHandler

class DelayedActionRunnable(
    val handler: TimeHandler,
    val delayMillis: Long,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        TimeHandler.handle(handler, delayMillis)
    }
}
