package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import on.e;

import ln.k_2;

import qn.c;

/**
 * Resumes owner.getFactoryResetStatus after saving the resumed value in result.
 */
public final class SuspendNVContinuation extends c {

    public final FactoryResetWorker owner;
    public int label;

    public Object result;

    public SuspendNVContinuation(FactoryResetWorker factoryResetWorker, e continuation) {
        super(continuation);
        this.owner = factoryResetWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object factoryResetStatus = owner.getFactoryResetStatus(this);
        // COROUTINE_SUSPENDED passes through; any other value is wrapped in k_2.
        return factoryResetStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? factoryResetStatus : new k_2(factoryResetStatus);
    }
}
