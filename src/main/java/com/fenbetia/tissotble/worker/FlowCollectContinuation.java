/*
 * Resume state for PositionCommandFilter.emit. It stores the value delivered on resumption, flags
 * the label as resumed, and calls emit again with null and itself as the continuation.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PositionCommandFilter owner;

    public FlowCollectContinuation(PositionCommandFilter filter, Continuation completion) {
        super(completion);
        this.owner = filter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks a resume, and the lower bits still hold the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
