/*
 * Reacts once the modal bottom sheet has settled. When the sheet's current value is Hidden, it
 * lets MyWatchFragment.hideBottomSheet tidy up using the captured sheet state, sheet value and
 * scope. If the sheet that closed held the find-my-watch content, it also marks the view model for
 * reload, cancels its load job and sends a ring-off request. Each run works on a fresh copy that
 * create builds from the same four captured values.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch;

import java.util.concurrent.CancellationException;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Once the sheet is hidden, cleans up the sheet and stops a running "find my watch" ring. */
public final class MyWatchSheetHiddenEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * This value is read only after hideBottomSheet returns, so the find-my-watch test sees
     * whatever value it holds at that point.
     */
    public final MutableState bottomSheetValue;
    public final MyWatchFragment fragment;
    public final ModalBottomSheetState sheetState;
    public final CoroutineScope scope;

    public MyWatchSheetHiddenEffect(ModalBottomSheetState sheetState, MyWatchFragment fragment, CoroutineScope coroutineScope, MutableState bottomSheetValue, Continuation completion) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, completion);
        this.sheetState = sheetState;
        this.fragment = fragment;
        this.scope = coroutineScope;
        this.bottomSheetValue = bottomSheetValue;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the captured fields and the new continuation go into
        // the copy.
        return new MyWatchSheetHiddenEffect(this.sheetState, this.fragment, this.scope, this.bottomSheetValue, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each call runs a new copy; whatever invokeSuspend returns is dropped and Unit comes
        // back.
        MyWatchSheetHiddenEffect effect = (MyWatchSheetHiddenEffect)this.create(((CoroutineScope)arg1), ((Continuation)arg2));
        effect.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableState sheetValue;
        MyWatchFragment owner;
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // Any other sheet value, such as Expanded, skips all the work.
        if(this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            ModalBottomSheetState sheetState = this.sheetState;
            sheetValue = this.bottomSheetValue;
            owner = this.fragment;
            MyWatchFragment.hideBottomSheet(sheetState, sheetValue, owner, this.scope);
            if(sheetValue.getValue() == MyWatchFragment.BottomSheetValue.FIND_MY_WATCH) {
                MyWatchViewModel model = owner.getViewModel();
                // Setting this makes the next reload() call start a fresh load.
                model.shouldReload = true;
                Job lookupJob = model.lookupJob;
                // lookupJob stays null until reload() has launched a load, so the cancel only runs
                // when a job exists.
                if(lookupJob != null) {
                    lookupJob.cancel((CancellationException) null);
                }
                // With false this only sends the setting, and it does nothing when the watch is
                // not in the view model's watches list; ringingState is left as it is.
                model.ringWatch(false);
            }
        }

        return Unit.INSTANCE;
    }
}
