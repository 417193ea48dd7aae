/*
 * Shared no-op callback with no arguments; invoking it has no effect.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

object DoNothingAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
