/*
 * Coroutine body that reacts to the watch sheet's state. When the ModalBottomSheetState is already
 * Hidden, it launches a BracketView coroutine in the given scope, with the sheet state and the
 * $viewModel state. In any other sheet state it does nothing. create copies the four captured
 * values into each new instance, and invoke runs the check at once.
 */
package alarm.list.ui;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import app.sync.FirmwareNotifierConfig;

import app.zip.CoroutineLauncher;

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.database.ResultUtils;

public final class HideSheetWhenHidden extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlarmListFragment $tmp0_rcvr;
    public final MutableState $viewModel;
    public final ModalBottomSheetState $watchSheetState;
    /**
     * Scope the BracketView coroutine is launched into; this body does not wait for that
     * coroutine.
     */
    public final CoroutineScope $watchSheetScope;

    public HideSheetWhenHidden(ModalBottomSheetState sheetState, AlarmListFragment alarmListFragment, CoroutineScope coroutineScope, MutableState composeNode2, Continuation continuation) {
        super(2, continuation);
        this.$watchSheetState = sheetState;
        this.$tmp0_rcvr = alarmListFragment;
        this.$watchSheetScope = coroutineScope;
        this.$viewModel = composeNode2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideSheetWhenHidden(this.$watchSheetState, this.$tmp0_rcvr, this.$watchSheetScope, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HideSheetWhenHidden) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FirmwareNotifierConfig firmwareNotifierConfig;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Only Hidden passes this test; Expanded or HalfExpanded skip the launch.
        if (this.$watchSheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            firmwareNotifierConfig = AlarmListFragment.Companion;
            this.$tmp0_rcvr.getClass();
            // BracketView gets the same sheet state that was just tested. It is launched rather
            // than awaited, so this body returns Unit straight after.
            CoroutineLauncher.launch(this.$watchSheetScope, null, null, new BracketView(this.$watchSheetState, this.$viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
