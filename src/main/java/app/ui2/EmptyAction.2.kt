package app.ui2

import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Zero-argument callback with an empty body; calling it any number of times changes nothing.
     */
    override fun invoke() {
    }
}
