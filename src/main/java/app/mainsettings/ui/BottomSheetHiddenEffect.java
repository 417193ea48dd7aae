/*
 * Suspend block run from a modal bottom sheet effect. If the sheet is fully hidden, it passes the
 * captured scope and sheet state to the fragment's launchBottomSheet. When a captured Compose
 * state is true, it also clears the repository's report event by updating it to null. For each
 * run, create copies the four captured values into a fresh instance, and invoke runs that
 * instance's body once with Unit.
 */
package app.mainsettings.ui;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.State;

import app.database.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class BottomSheetHiddenEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ModalBottomSheetState sheetState;

    public final MainSettingsFragment fragment;

    public final CoroutineScope scope;

    /**
     * Compose state read as a Boolean each time the block runs; its value at that moment decides
     * whether the report event is cleared.
     */
    public final State reportEnabled;

    public BottomSheetHiddenEffect(ModalBottomSheetState bottomSheetState, MainSettingsFragment mainSettingsFragment, CoroutineScope coroutineScope, State snapshot, Continuation continuation) {
        super(2, continuation);
        this.sheetState = bottomSheetState;
        this.fragment = mainSettingsFragment;
        this.scope = coroutineScope;
        this.reportEnabled = snapshot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored, so the block keeps the scope captured at construction
        // rather than the one it is invoked with.
        return new BottomSheetHiddenEffect(this.sheetState, this.fragment, this.scope, this.reportEnabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BottomSheetHiddenEffect bottomSheetHiddenEffect = (BottomSheetHiddenEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend here never suspends, so returning Unit directly matches its result.
        bottomSheetHiddenEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any sheet work starts.
        ResultUtils.throwOnFailure(obj);
        ModalBottomSheetState bottomSheetState = this.sheetState;
        // Nothing happens unless the sheet is fully hidden, so a run while it is shown returns
        // without touching the sheet or the event.
        if (bottomSheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            MainSettingsFragment mainSettingsFragment = this.fragment;
            MainSettingsFragment.launchBottomSheet(mainSettingsFragment, this.scope, bottomSheetState);
            if (((Boolean) this.reportEnabled.getValue()).booleanValue()) {
                // Runs only when the flag is true; when it is false, the pending report event is
                // left as it was.
                mainSettingsFragment.getViewModel().repository.reportEvent.update(null);
            }
        }
        return Unit.INSTANCE;
    }
}
