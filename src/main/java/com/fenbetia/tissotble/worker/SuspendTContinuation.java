/*
 * Keeps the result and label of a suspended WatchClientService.factoryReset call so that call
 * resumes through this object.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ln.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendTContinuation extends ContinuationImpl {

    public final WatchClientService owner;
    public int label;
    public Object result;

    public SuspendTContinuation(WatchClientService watchClientService, Continuation continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objFactoryReset = owner.factoryReset(this);
        // COROUTINE_SUSPENDED is returned untouched so the caller stays suspended; a finished
        // result goes through k_2.box first.
        return objFactoryReset == CoroutineSingletons.COROUTINE_SUSPENDED ? objFactoryReset : k_2.box(objFactoryReset);
    }
}
