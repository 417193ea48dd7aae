package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import app.compose.ComposeNode2;
import continuation.Continuation2;
import core.UnitResult;
import app.database.ResultUtils;
import functions.Function2;
import app.jobs.CoroutineScope;
import lambda.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that, when the sheet reads Hidden, hands off to the fragment's hideBottomSheet.
 */
public final class SensorsSettingsSheetCoroutine extends SuspendLambda implements Function2 {
    public final ModalBottomSheetState sheetState;
    public final SensorsSettingsFragment fragment;
    public final ComposeNode2 onSheetHidden;
    public final CoroutineScope scope;

    public SensorsSettingsSheetCoroutine(ModalBottomSheetState modalBottomSheetState, SensorsSettingsFragment sensorsSettingsFragment, CoroutineScope coroutineScope, ComposeNode2 composeNode2, Continuation2 continuation) {
        super(2, continuation);
        this.sheetState = modalBottomSheetState;
        this.fragment = sensorsSettingsFragment;
        this.scope = coroutineScope;
        this.onSheetHidden = composeNode2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The first argument is ignored; captured values are copied into a fresh instance bound to
        // the new continuation.
        return new SensorsSettingsSheetCoroutine(this.sheetState, this.fragment, this.scope, this.onSheetHidden, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body with Unit as the resume value, so throwOnFailure does not throw on this
        // path.
        return ((SensorsSettingsSheetCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // In any state other than Hidden, this returns without calling the fragment.
        if (this.sheetState.c() == ModalBottomSheetValue.Hidden) {
            SensorsSettingsFragment.hideBottomSheet(this.fragment, this.scope, this.sheetState, this.onSheetHidden);
        }
        return UnitResult.INSTANCE;
    }
}
