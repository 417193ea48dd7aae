package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import on.e;

import ln.k_2;

import qn.c;

/**
 * Resumes owner.factoryReset after saving the resumed value in result.
 */
public final class SuspendTContinuation extends c {

    public final WatchClientService owner;
    public int label;
    public Object result;

    public SuspendTContinuation(WatchClientService watchClientService, e continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objFactoryReset = owner.factoryReset(this);
        // COROUTINE_SUSPENDED is returned unchanged; other values are wrapped in k_2.
        return objFactoryReset == CoroutineSingletons.COROUTINE_SUSPENDED ? objFactoryReset : new k_2(objFactoryReset);
    }
}
