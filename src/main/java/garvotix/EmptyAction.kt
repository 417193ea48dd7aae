/*
 * Provides one shared no-argument callback that does nothing.
 */
package garvotix

import kotlin.jvm.internal.Lambda

class EmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}
