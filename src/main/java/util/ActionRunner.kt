package util

import ui.runSafely

/** Runs a zero-argument action as the screens' click handlers do: a failure is logged, not thrown. */
object ActionRunner {
    @JvmStatic
    fun run(action: () -> Any?) {
        runSafely { action() }
    }
}
