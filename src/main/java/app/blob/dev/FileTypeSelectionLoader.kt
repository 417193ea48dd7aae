/*
 * A two-argument suspend lambda written as an explicit state machine. invoke builds a fresh
 * instance through create and runs invokeSuspend. invokeSuspend hides the bottom sheet and, once
 * that finishes, stores the default file type into the shared state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.blob.dev

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Unit
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspends on [source], then resets the selected blob file type. */
class FileTypeSelectionLoader(
    @JvmField val source: ModalBottomSheetState,
    @JvmField val selectedType: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 means not started, 1 means hide() was started and the next resume continues
     * after it; any other value is rejected.
     */
    @JvmField
    var stage: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FileTypeSelectionLoader(source, selectedType, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FileTypeSelectionLoader).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val stage = this.stage
        if (stage != 0) {
            if (stage != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failed hide() rethrows here and the selected type is left unchanged.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // The stage is advanced before hide() starts, so that if it suspends the later resume
            // takes the stage-1 branch instead of hiding again.
            this.stage = 1
            if (suspend { source.hide() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        val types = AlleTroFileTypes.DEFAULT
        selectedType.value = types
        return Unit
    }
}
