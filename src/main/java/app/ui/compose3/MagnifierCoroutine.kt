/*
 * Runs the magnifier's lifetime as a two-step state machine driven by label and holder. On the
 * first pass it takes the scope from holder, builds the magnifier through the factory, reports its
 * size and hands a refresh job tied to redrawRequests to that scope. It then awaits a call built
 * from the snapshot lambda. Once that call completes, either straight away or after a resume, the
 * same magnifier is dismissed, and it is also dismissed if anything throws on either path.
 */
package app.ui.compose3

import android.view.View
import android.widget.Magnifier
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Creates a platform magnifier, keeps it updated from snapshot state and dismisses it
 * once collection ends or fails.
 */
class MagnifierCoroutine(
    val factory: MagnifierFactory,
    val config: MagnifierConfig,
    val view: View,
    val density: androidx.compose.ui.unit.Density,
    val initialZoom: Float,
    val redrawRequests: Flow<*>,
    val onSizeChangedState: q0.n3_2<*>,
    val firstObservedState: q0.n3_2<*>,
    val secondObservedState: q0.n3_2<*>,
    val thirdObservedState: q0.n3_2<*>,
    val observedValue: androidx.compose.runtime.MutableState<Any?>,
    val fourthObservedState: q0.n3_2<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Is 0 before the first pass and 1 while waiting on the snapshot call; a resume with any other
     * value throws.
     */
    var label = 0

    /** Holds the coroutine scope before the first suspension and the magnifier after it. */
    var holder: Any? = null

    /**
     * Copies every captured value into a fresh instance and stores the argument, the coroutine
     * scope, in holder, so each invoke starts from label 0 with its own state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        @Suppress("UNCHECKED_CAST")
        val coroutine = MagnifierCoroutine(
            factory, config, view, density, initialZoom, redrawRequests, onSizeChangedState,
            firstObservedState, secondObservedState, thirdObservedState, observedValue, fourthObservedState,
            completion as Continuation<Any?>
        )
        coroutine.holder = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs the new instance's body with Unit as the initial result, so the first pass sees
        // label 0.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as MagnifierCoroutine).invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        val handle: MagnifierHandle
        // A non-zero label means this is a resume after the first pass suspended with label set to
        // 1.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Before suspending, the first pass replaced the scope in holder with the magnifier,
            // so the cast here finds the handle.
            handle = holder as MagnifierHandle
            try {
                db.d.F0(result)
            } catch (e: Throwable) {
                (handle as MagnifierImpl).magnifier.dismiss()
                // The throwable is rethrown unchanged once the magnifier is dismissed.
                throw e
            }
        } else {
            db.d.F0(result)
            // On the first pass holder still holds the value that create stored.
            val scope = holder as CoroutineScope
            val created = factory.create(config, view, density, initialZoom)
            val sizeRef = kotlin.jvm.internal.Ref.LongRef()
            val magnifierImpl = created as MagnifierImpl
            val magnifier: Magnifier = magnifierImpl.magnifier
            // The size is taken from the magnifier actually created, not from config.
            val size = com.bumptech.glide.c.e(magnifier.width, magnifier.height)
            @Suppress("UNCHECKED_CAST")
            val onSizeChanged = onSizeChangedState.value as kotlin.jvm.functions.Function1<Any?, Any?>?
            if (onSizeChanged != null) {
                // The size is converted through density only when a callback is present; a null
                // callback skips reporting, but sizeRef still receives the size.
                val dpSize = density.o(com.bumptech.glide.c.c0(size))
                onSizeChanged.invoke(i2.f_2(dpSize))
            }
            // The same Ref is handed to MagnifierSnapshotLambda below, so that lambda starts from
            // this initial size.
            sizeRef.element = size
            // The refresh job is built and handed to scope before the awaited call, so redraw
            // requests are handled while that call runs.
            j0.f1_2.p0(j0.f1_2.s0(MagnifierRefreshCoroutine(magnifierImpl, null), redrawRequests), scope)
            val outcome: Any?
            try {
                val snapshots = do_.p_2.y1(
                    MagnifierSnapshotLambda(
                        magnifierImpl, density, firstObservedState, secondObservedState, thirdObservedState,
                        observedValue, fourthObservedState, sizeRef, onSizeChangedState
                    )
                )
                // holder and label are set before the call, so that a later resume takes the label
                // 1 branch with the handle already in place.
                holder = magnifierImpl
                label = 1
                outcome = j0.f1_2.v(snapshots, this)
            } catch (e: Throwable) {
                // A failure while building the snapshot lambda or starting the call dismisses the
                // magnifier before rethrowing.
                magnifierImpl.magnifier.dismiss()
                throw e
            }
            // On suspension control returns now; the resume re-enters with label 1.
            if (outcome === suspended) {
                return suspended
            }
            // If the call finished without suspending, control falls through to the same dismissal
            // as the resume path.
            handle = magnifierImpl
        }
        (handle as MagnifierImpl).magnifier.dismiss()
        return kotlin.Unit
    }
}
