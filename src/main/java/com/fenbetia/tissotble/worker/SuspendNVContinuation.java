/*
 * Holds the result and label of a suspended FactoryResetWorker.getFactoryResetStatus call so it
 * resumes through this object.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ln.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendNVContinuation extends ContinuationImpl {

    public final FactoryResetWorker owner;
    public int label;

    public Object result;

    public SuspendNVContinuation(FactoryResetWorker factoryResetWorker, Continuation continuation) {
        super(continuation);
        this.owner = factoryResetWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object factoryResetStatus = owner.getFactoryResetStatus(this);
        // The suspended marker is returned directly; any finished status is passed through k_2.box
        // before being returned.
        return factoryResetStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? factoryResetStatus : k_2.box(factoryResetStatus);
    }
}
