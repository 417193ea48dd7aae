/*
 * A SuspendLambda state machine that sets the picker to activity amount and then awaits the
 * sheet's show. When launched, invoke calls create to get a copy bound to the completion and runs
 * invokeSuspend on it with Unit. The label records how far the run got, so a resume after show
 * suspends skips straight to the finish.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ActivityAmountCoroutine(
    val scaffoldState: ModalBottomSheetState,
    val activityAmountState: MutableState<DeveloperMenuFragment.BottomSheetPicker>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Holds 0 before the first step and 1 once show has been started; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ActivityAmountCoroutine(scaffoldState, activityAmountState, completion as Continuation<Any?>)

    /**
     * Each launch runs its own copy, so the label of the instance built by the click action stays
     * at 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ActivityAmountCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows if the coroutine was started with a failed result, before any state is
                // touched.
                result.throwOnFailure()
                activityAmountState.value = DeveloperMenuFragment.BottomSheetPicker.ACTIVITY_AMOUNT
                // Set before show starts, so that when show later resumes this continuation,
                // invokeSuspend takes branch 1 instead of writing the state and showing again.
                label = 1
                if (suspend { scaffoldState.show() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Reached on resume after show finishes: a failure is rethrown to the launcher,
            // otherwise the coroutine completes with Unit.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
