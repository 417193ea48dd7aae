/*
 * Suspend lambda that checks a modal bottom sheet and, only when it is hidden, launches a separate
 * coroutine in the given scope that gets the same sheet state and tab-position state. invoke makes
 * a fresh copy through create and runs its body at once. The body has no suspension point, so
 * every run returns Unit directly instead of a suspended marker.
 */
package app.chrono.history;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment;

import androidx.compose.runtime.MutableState;
import app.database.ResultUtils;
import app.zip.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ChronoHistorySheetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModalBottomSheetState sheetState;
    public final ChronoHistoryFragment fragment;
    public final CoroutineScope scope;
    public final MutableState tabPositionState;

    public ChronoHistorySheetEffect(ModalBottomSheetState modalBottomSheetState, ChronoHistoryFragment chronoHistoryFragment, CoroutineScope coroutineScope, MutableState composeNode2, Continuation continuation) {
        super(2, continuation);
        this.sheetState = modalBottomSheetState;
        this.fragment = chronoHistoryFragment;
        this.scope = coroutineScope;
        this.tabPositionState = composeNode2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChronoHistorySheetEffect(this.sheetState, this.fragment, this.scope, this.tabPositionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation works on its own copy tied to the new continuation. The scope argument
        // is only cast here; the copy keeps the scope captured at construction.
        ChronoHistorySheetEffect effect = (ChronoHistorySheetEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Any sheet value other than Hidden skips the launch, and the lambda just returns Unit.
        if (this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            int initialIndex = ChronoHistoryFragment.INITIAL_INDEX;
            // The launched work receives the same sheet state and MutableState objects, so
            // whatever it writes to them is seen by every other holder of those objects.
            CoroutineLauncher.launch$default(this.scope, null, null, new DailyStepsState(this.sheetState, this.tabPositionState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
