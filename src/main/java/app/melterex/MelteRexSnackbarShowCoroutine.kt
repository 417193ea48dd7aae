/*
 * A SuspendLambda state machine for a two-argument coroutine block that calls hide() on the
 * captured ModalBottomSheetState. invoke creates a fresh instance and drives it with a success
 * result. invokeSuspend runs hide() from label 0 and suspends if hide() does. On resume, label 1
 * passes the result to db.d.F0 and returns Unit. An unexpected label throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.melterex

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class MelteRexSnackbarShowCoroutine(
    private val state: ModalBottomSheetState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MelteRexSnackbarShowCoroutine(state, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as MelteRexSnackbarShowCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                db.d.F0(result)
                // Advancing label before calling hide() makes the resumed call take the completion
                // branch instead of hiding the sheet a second time.
                label = 1
                if (suspend { state.hide() }.startCoroutineUninterceptedOrReturn(this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> db.d.F0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
