/*
 * Stores the result and label of a suspended WatchClientService.readUuidF call for resuming
 * through this object.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendQContinuation extends ContinuationImpl {

    public final WatchClientService owner;

    public int label;
    public Object result;

    public SuspendQContinuation(WatchClientService watchClientService, Continuation continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The value from readUuidF, suspended marker included, is returned without a k_2.box step.
        return owner.readUuidF(this);
    }
}
