package app.melterex

import androidx.compose.material.k4_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Same single-suspension shape as the show coroutine, but it calls state.e. The returned marker is
 * checked by identity against COROUTINE_SUSPENDED.
 */
class MelteRexSnackbarHideCoroutine(
    private val state: k4_2,
    completion: on.e
) : qn.i_2(2, completion), (Any?, Any?) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: on.e): on.e {
        return MelteRexSnackbarHideCoroutine(state, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as jo.c0_2, completion as on.e) as MelteRexSnackbarHideCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                db.d.F0(result)
                // The label is set before calling state.e, so a later resume enters branch 1
                // instead of calling state.e again.
                label = 1
                if (state.e(this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> db.d.F0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
