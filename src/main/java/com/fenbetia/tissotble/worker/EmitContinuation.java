/*
 * Resume state for WatchFlowMapper.emit. It keeps the value delivered on resumption and the step
 * reached, then calls emit again, passing null as the value and itself as the continuation.
 */
package com.fenbetia.tissotble.worker;

import app.background.WatchFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchFlowMapper owner;

    public EmitContinuation(WatchFlowMapper mapper, Continuation completion) {
        super(completion);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks this call as a resumption, and the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
