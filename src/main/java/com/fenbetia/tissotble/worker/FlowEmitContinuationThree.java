/*
 * Holds result and label for a suspended WatchFlowMapper.emit call, so the call resumes through
 * this continuation object.
 */
package com.fenbetia.tissotble.worker;

import app.background.WatchFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationThree extends ContinuationImpl {

    public final WatchFlowMapper flow;

    public int label;
    public Object result;

    public FlowEmitContinuationThree(WatchFlowMapper watchFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = watchFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this object as being resumed before emit is called
        // again.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
