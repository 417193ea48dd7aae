/*
 * Saves the result and label of a suspended WatchClientService.getWatchEnergyState call so it
 * resumes through this object.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ln.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSContinuation extends ContinuationImpl {

    public final WatchClientService owner;

    public int label;
    public Object result;

    public SuspendSContinuation(WatchClientService watchClientService, Continuation continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSendDistanceSinceCharged = owner.getWatchEnergyState(this);
        // Despite the local's name, the value comes from getWatchEnergyState; the suspended marker
        // is returned unchanged and any other result goes through k_2.box.
        return objSendDistanceSinceCharged == CoroutineSingletons.COROUTINE_SUSPENDED ? objSendDistanceSinceCharged : k_2.box(objSendDistanceSinceCharged);
    }
}
