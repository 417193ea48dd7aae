/*
 * Coroutine body that checks a modal bottom sheet and, when the sheet reports Hidden, calls
 * UnitsFormatsFragment.syncUnitsState with the captured fragment, scope, sheet state and helper
 * node. invoke builds a fresh copy through create and runs it at once. The body never suspends, so
 * each call completes in one step and returns Unit.
 */
package app.settings.units;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsFragment;

import compose.ComposeNode;
import app.database.ResultUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class UnitsFormatsSheetHider extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ModalBottomSheetState sheetState;
    public final UnitsFormatsFragment fragment;
    public final ComposeNode sheetHelper;
    public final CoroutineScope scope;

    public UnitsFormatsSheetHider(ModalBottomSheetState sheetState, UnitsFormatsFragment unitsFormatsFragment, CoroutineScope coroutineScope, ComposeNode sheetHelper, Continuation continuation) {
        // Arity 2: the CoroutineScope receiver plus the continuation.
        super(2, continuation);
        this.sheetState = sheetState;
        this.fragment = unitsFormatsFragment;
        this.scope = coroutineScope;
        this.sheetHelper = sheetHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The incoming object is ignored; the copy reuses the scope captured at construction.
        return new UnitsFormatsSheetHider(this.sheetState, this.fragment, this.scope, this.sheetHelper, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UnitsFormatsSheetHider) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the resume value before any sheet state is read.
        ResultUtils.throwOnFailure(obj);
        // Only sync once the bottom sheet has been hidden.
        if (this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            UnitsFormatsFragment.syncUnitsState(this.fragment, this.scope, this.sheetState, this.sheetHelper);
        }
        return Unit.INSTANCE;
    }
}
