/*
 * A SuspendLambda state machine for a two-argument coroutine block that calls show() on the
 * captured ModalBottomSheetState. Each invoke builds a new instance through create and runs
 * invokeSuspend with Unit. Label 0 starts show() and returns COROUTINE_SUSPENDED if show()
 * suspends. Label 1 is where the resume lands after completion. Any other label throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.melterex

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class MelteRexSnackbarHideCoroutine(
    private val state: ModalBottomSheetState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MelteRexSnackbarHideCoroutine(state, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as MelteRexSnackbarHideCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                db.d.F0(result)
                // Setting label to 1 first means the continuation resumes into the completion
                // branch rather than repeating the show() call.
                label = 1
                if (suspend { state.show() }.startCoroutineUninterceptedOrReturn(this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> db.d.F0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
