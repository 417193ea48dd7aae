/*
 * Runs as a coroutine body that checks the given bottom sheet's state once. Only when the sheet
 * already reports Hidden does it pass the fragment, scope, sheet state and mutable state to
 * AlleTroDevFragment.onSheetHidden. It never suspends and does not wait for the sheet to finish
 * moving. If the sheet is still visible or animating at that moment, the block ends and nothing
 * happens. create and invoke let the coroutine machinery start a fresh copy that carries the same
 * four captured values.
 */
package app.blob.dev;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.MutableState;
import app.database.ResultUtils;

import com.fenbetia.chronosnba.presentation.feature.developermode.blob.AlleTroDevFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Hands control back to the fragment once the bottom sheet is hidden.
public final class HiddenSheetTransfer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModalBottomSheetState sheetState;
    public final AlleTroDevFragment fragment;
    public final CoroutineScope scope;
    public final MutableState state;

    public HiddenSheetTransfer(ModalBottomSheetState sheetState, AlleTroDevFragment alleTroDevFragment, CoroutineScope coroutineScope, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.fragment = alleTroDevFragment;
        this.scope = coroutineScope;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only the captured fields and the new continuation carry
        // over.
        return new HiddenSheetTransfer(this.sheetState, this.fragment, this.scope, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HiddenSheetTransfer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ModalBottomSheetState sheetState = this.sheetState;
        if (sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            AlleTroDevFragment.onSheetHidden(this.fragment, this.scope, sheetState, this.state);
        }
        return Unit.INSTANCE;
    }
}
