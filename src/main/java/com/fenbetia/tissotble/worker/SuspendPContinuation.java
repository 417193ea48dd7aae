/*
 * Keeps the result and label of a suspended WatchClientService.readUuidG call for resuming through
 * this object.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendPContinuation extends ContinuationImpl {

    public final WatchClientService owner;
    public int label;
    public Object result;

    public SuspendPContinuation(WatchClientService watchClientService, Continuation continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Whatever readUuidG returns, including the suspended marker, is returned as is, with no
        // k_2.box step.
        return owner.readUuidG(this);
    }
}
