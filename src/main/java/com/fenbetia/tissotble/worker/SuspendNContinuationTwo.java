/*
 * Keeps the result and label of a suspended WatchClientService.activateSleepMode call so the call
 * resumes through this object.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ln.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendNContinuationTwo extends ContinuationImpl {

    public final WatchClientService owner;

    public int label;

    public Object result;

    public SuspendNContinuationTwo(WatchClientService watchClientService, Continuation continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objActivateSleepMode = owner.activateSleepMode(this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller stays suspended; other results
        // go through k_2.box first.
        return objActivateSleepMode == CoroutineSingletons.COROUTINE_SUSPENDED ? objActivateSleepMode : k_2.box(objActivateSleepMode);
    }
}
