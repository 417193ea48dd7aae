/*
 * Hand-built suspend lambda that shows a ModalBottomSheetState. invoke creates a new instance
 * bound to the given continuation and runs invokeSuspend on it. With label 0 it passes the result
 * to db.d.F0, moves to label 1 and starts dialogState.show(), returning COROUTINE_SUSPENDED if
 * that call suspends. With label 1, on resume, it passes the result to db.d.F0 and finishes with
 * Unit; any other label throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.chrono.history

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class DeleteAllSuspendAction(
    val dialogState: ModalBottomSheetState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DeleteAllSuspendAction(dialogState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as DeleteAllSuspendAction).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            } else {
                db.d.F0(result)
            }
        } else {
            db.d.F0(result)
            // label is set before show() starts, so a resume after suspension takes the state 1
            // branch instead of showing the sheet again.
            label = 1
            if (suspend { dialogState.show() }.startCoroutineUninterceptedOrReturn(this) == singletons) {
                return singletons
            }
        }
        return Unit
    }
}
