/*
 * Provides one shared callback that accepts a Boolean and ignores it.
 */
package garvotix

import kotlin.jvm.internal.Lambda

class ToggleCallback : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) = Unit

    companion object {
        @JvmField
        val INSTANCE = ToggleCallback()
    }
}
