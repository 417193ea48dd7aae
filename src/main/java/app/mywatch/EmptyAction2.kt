/*
 * A shared zero-argument action that does nothing when invoked.
 */
package app.mywatch

import kotlin.jvm.internal.Lambda

object EmptyAction2 : Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
