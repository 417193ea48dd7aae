/*
 * Runs after the CaldaLor screen's modal bottom sheet changes. Only when the sheet's current value
 * is Hidden does it call CaldaLorFragment.hideSheet with the captured sheet state, sheet value,
 * fragment and scope. create copies those four values into a new instance for each run, and invoke
 * starts that copy with Unit.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Once the sheet is hidden, lets the fragment clean up the sheet. */
public final class CaldaLorSheetHiddenEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Passed through unchanged to hideSheet; this class never reads it itself.
     */
    public final MutableState bottomSheetValue;
    public final CaldaLorFragment fragment;
    public final ModalBottomSheetState sheetState;
    public final CoroutineScope scope;

    public CaldaLorSheetHiddenEffect(ModalBottomSheetState sheetState, CaldaLorFragment fragment, CoroutineScope coroutineScope, MutableState bottomSheetValue, Continuation completion) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, completion);
        this.sheetState = sheetState;
        this.fragment = fragment;
        this.scope = coroutineScope;
        this.bottomSheetValue = bottomSheetValue;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the captured fields and the new continuation are
        // used.
        return new CaldaLorSheetHiddenEffect(this.sheetState, this.fragment, this.scope, this.bottomSheetValue, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        CaldaLorSheetHiddenEffect effect = (CaldaLorSheetHiddenEffect)this.create(((CoroutineScope)arg1), ((Continuation)arg2));
        // The result of invokeSuspend is dropped, and invoke always returns Unit.
        effect.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // Expanded or half-expanded values leave the sheet alone.
        if(this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            CaldaLorFragment.hideSheet(this.sheetState, this.bottomSheetValue, this.fragment, this.scope);
        }

        return Unit.INSTANCE;
    }
}
