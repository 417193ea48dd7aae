/*
 * Stores the result and label of a suspended WatchClientService.sendPhoneFinePosition call,
 * re-entered with a null first argument on resume.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ln.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendUContinuation extends ContinuationImpl {

    public final WatchClientService owner;
    public int label;
    public Object result;

    public SuspendUContinuation(WatchClientService watchClientService, Continuation continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objSendPhoneFinePosition = owner.sendPhoneFinePosition(null, this);
        // The suspended marker passes through unchanged; any completed result is handed to k_2.box
        // before being returned.
        return objSendPhoneFinePosition == CoroutineSingletons.COROUTINE_SUSPENDED ? objSendPhoneFinePosition : k_2.box(objSendPhoneFinePosition);
    }
}
