/*
 * Awaits source.a with the interaction in a two-step coroutine: with label 0 it sets label to 1
 * and makes the call, and returns COROUTINE_SUSPENDED if the call suspended. A later resume takes
 * the label 1 branch and finishes with Unit.
 */
package app.ui.compose3

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ObserveStateCoroutine(
    val source: a0.m_2,
    val interaction: a0.k_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * The incoming value is dropped, and only source and interaction carry over to the new
     * instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        @Suppress("UNCHECKED_CAST")
        return ObserveStateCoroutine(source, interaction, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ObserveStateCoroutine).invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            db.d.F0(result)
        } else {
            db.d.F0(result)
            label = 1
            // label is already 1 here, so a resume skips the call instead of making it again.
            if (source.a(interaction, this) === suspended) {
                return suspended
            }
        }
        return kotlin.Unit
    }
}
