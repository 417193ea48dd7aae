/*
 * Suspend lambda run in a coroutine scope that checks the modal sheet's state once. Only when the
 * sheet is already Hidden does it call the fragment's static hideBottomSheet with the fragment,
 * scope, sheet state and MutableState it captured. It has no suspension point and returns Unit
 * after the check.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.database.ResultUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SensorsSettingsSheetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModalBottomSheetState sheetState;
    public final SensorsSettingsFragment fragment;
    public final MutableState onSheetHidden;
    public final CoroutineScope scope;

    public SensorsSettingsSheetCoroutine(ModalBottomSheetState modalBottomSheetState, SensorsSettingsFragment sensorsSettingsFragment, CoroutineScope coroutineScope, MutableState composeNode2, Continuation continuation) {
        // Arity 2: the lambda takes the scope and a continuation.
        super(2, continuation);
        this.sheetState = modalBottomSheetState;
        this.fragment = sensorsSettingsFragment;
        this.scope = coroutineScope;
        this.onSheetHidden = composeNode2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that carries the same captured state and the new
        // continuation.
        return new SensorsSettingsSheetCoroutine(this.sheetState, this.fragment, this.scope, this.onSheetHidden, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not stored; invokeSuspend receives Unit as its first result.
        return ((SensorsSettingsSheetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // If the sheet is Expanded or HalfExpanded when this runs, hideBottomSheet is not called.
        if (this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            SensorsSettingsFragment.hideBottomSheet(this.fragment, this.scope, this.sheetState, this.onSheetHidden);
        }
        return Unit.INSTANCE;
    }
}
