/*
 * Holds the result and label of a suspended WatchClientService.turnOffBle call so it can resume
 * through this object.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ln.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDContinuation extends ContinuationImpl {

    public final WatchClientService owner;
    public int label;
    public Object result;

    public SuspendDContinuation(WatchClientService watchClientService, Continuation continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objTurnOffBle = owner.turnOffBle(this);
        // The suspended marker is returned as is; any other result is passed through k_2.box
        // first.
        return objTurnOffBle == CoroutineSingletons.COROUTINE_SUSPENDED ? objTurnOffBle : k_2.box(objTurnOffBle);
    }
}
