package app.ui.compose3

import kotlin.coroutines.intrinsics.CoroutineSingletons

/**
 * Suspends once in source.a with interaction and completes with Unit when that call returns. It
 * launches nothing of its own.
 */
class ObserveStateCoroutine(
    val source: a0.m_2,
    val interaction: a0.k_2,
    completion: on.e<Any?>?
) : qn.i_2(2, completion), wn.e<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: on.e<*>): on.e<ln.x_2> {
        @Suppress("UNCHECKED_CAST")
        return ObserveStateCoroutine(source, interaction, completion as on.e<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as jo.c0_2, p2 as on.e<*>) as ObserveStateCoroutine).invokeSuspend(ln.x_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        // Label 0 is the first run and 1 is the resume after a suspension. Any other label throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            db.d.F0(result)
        } else {
            db.d.F0(result)
            // The label is set before the call, so a later resume takes the state-1 path.
            label = 1
            if (source.a(interaction, this) === suspended) {
                return suspended
            }
        }
        return ln.x_2.a
    }
}
