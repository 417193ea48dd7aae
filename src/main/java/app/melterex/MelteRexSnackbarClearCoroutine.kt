package app.melterex

import androidx.compose.material.k4_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Same single-suspension shape as the hide coroutine, also calling state.e. The else branch is
 * only reached if label is neither 0 nor 1.
 */
class MelteRexSnackbarClearCoroutine(
    private val state: k4_2,
    completion: on.e
) : qn.i_2(2, completion), (Any?, Any?) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: on.e): on.e {
        return MelteRexSnackbarClearCoroutine(state, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as jo.c0_2, completion as on.e) as MelteRexSnackbarClearCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                db.d.F0(result)
                // The label moves to 1 before suspending, so a resume skips the call and returns
                // Unit.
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
