/*
 * Zero-argument callback object; calling it does nothing and returns Unit.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

object SkipAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
