package app.ui2

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Accepts no arguments and has no effect; one shared instance serves every caller.
     */
    override fun invoke() {
    }
}
