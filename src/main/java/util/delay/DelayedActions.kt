package util.delay

import android.os.Handler
import android.os.Looper

/**
 * Runs a UI action a moment later on the main thread, so that a click's ripple is drawn before the
 * action (for example a navigation) replaces the screen.
 */
object DelayedActions {
    /** How long an action waits, in milliseconds. */
    const val DELAY_MILLIS: Long = 150L

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun withDelay(action: () -> Unit) {
        handler.postDelayed({ action() }, DELAY_MILLIS)
    }
}
