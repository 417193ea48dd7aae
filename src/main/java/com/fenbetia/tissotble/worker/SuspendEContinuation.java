/*
 * Saves the result and label of a suspended WatchClientService.sendSeaLevelPressure call, which
 * resumes with a fixed 0 as its first argument.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ln.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEContinuation extends ContinuationImpl {

    public final WatchClientService owner;
    public int label;
    public Object result;

    public SuspendEContinuation(WatchClientService watchClientService, Continuation continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objSendSeaLevelPressure = owner.sendSeaLevelPressure(0, this);
        // Returns COROUTINE_SUSPENDED untouched so the caller keeps waiting; a finished result
        // goes through k_2.box before being returned.
        return objSendSeaLevelPressure == CoroutineSingletons.COROUTINE_SUSPENDED ? objSendSeaLevelPressure : k_2.box(objSendSeaLevelPressure);
    }
}
