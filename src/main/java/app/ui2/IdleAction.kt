/*
 * Single-instance zero-argument callback whose invoke does nothing at all.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

object IdleAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
