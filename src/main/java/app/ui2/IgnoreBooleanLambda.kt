/*
 * Shared callback that accepts a Boolean and ignores it entirely.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

object IgnoreBooleanLambda : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
    }
}
