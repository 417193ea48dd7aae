/*
 * Holds the result and label of a suspended WatchClientService.sendPhoneRawPositionSpeed call,
 * re-entered with a null first argument when resumed.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ln.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendVContinuation extends ContinuationImpl {

    public final WatchClientService owner;
    public int label;
    public Object result;

    public SuspendVContinuation(WatchClientService watchClientService, Continuation continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objSendPhoneRawPositionSpeed = owner.sendPhoneRawPositionSpeed(null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller keeps waiting; any other result
        // goes through k_2.box before being returned.
        return objSendPhoneRawPositionSpeed == CoroutineSingletons.COROUTINE_SUSPENDED ? objSendPhoneRawPositionSpeed : k_2.box(objSendPhoneRawPositionSpeed);
    }
}
