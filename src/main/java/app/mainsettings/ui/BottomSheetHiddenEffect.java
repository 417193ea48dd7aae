package app.mainsettings.ui;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.k4_2;

import app.compose.ObservedState;

import app.database.ResultUtils;

import app.jobs.CoroutineScope;

import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import units.Unit;

import continuations.Continuation2;

import coroutines.SuspendLambda;

import functions.Function2;

public final class BottomSheetHiddenEffect extends SuspendLambda implements Function2 {

    public final k4_2 sheetState;

    public final MainSettingsFragment fragment;

    public final CoroutineScope scope;

    public final ObservedState reportEnabled;

    public BottomSheetHiddenEffect(k4_2 bottomSheetState, MainSettingsFragment mainSettingsFragment, CoroutineScope coroutineScope, ObservedState snapshot, Continuation2 continuation) {
        super(2, continuation);
        this.sheetState = bottomSheetState;
        this.fragment = mainSettingsFragment;
        this.scope = coroutineScope;
        this.reportEnabled = snapshot;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new BottomSheetHiddenEffect(this.sheetState, this.fragment, this.scope, this.reportEnabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy with the given continuation. The body never suspends, so
        // invokeSuspend finishes before Unit is returned.
        BottomSheetHiddenEffect bottomSheetHiddenEffect = (BottomSheetHiddenEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        bottomSheetHiddenEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        k4_2 bottomSheetState = this.sheetState;
        // Acts only when c() equals Hidden; any other value leaves both the sheet and the report
        // event untouched.
        if (bottomSheetState.c() == ModalBottomSheetValue.Hidden) {
            MainSettingsFragment mainSettingsFragment = this.fragment;
            MainSettingsFragment.launchBottomSheet(mainSettingsFragment, this.scope, bottomSheetState);
            // The report event is cleared to null only while reportEnabled holds true, and only
            // after the sheet launch has been requested.
            if (((Boolean) this.reportEnabled.getValue()).booleanValue()) {
                mainSettingsFragment.getViewModel().repository.reportEvent.update(null);
            }
        }
        return Unit.INSTANCE;
    }
}
