/*
 * Singleton zero-argument function for any place that expects a () -> Unit; its arity of 0 matches
 * Function0.
 */
package dallelia

import kotlin.jvm.internal.Lambda

// No-op callback.
object UnitLambda : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {}
}
