/*
 * Holds the result and label of a suspended WatchClientService.readUuidE call for resuming through
 * this object.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRContinuation extends ContinuationImpl {

    public final WatchClientService owner;
    public int label;

    public Object result;

    public SuspendRContinuation(WatchClientService watchClientService, Continuation continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // readUuidE's return value, suspended marker included, is passed back directly, with no
        // k_2.box step.
        return owner.readUuidE(this);
    }
}
