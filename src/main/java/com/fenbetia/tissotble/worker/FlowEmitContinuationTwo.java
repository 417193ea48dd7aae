/*
 * Stores the result and label of a suspended WatchFlowMapper.emit call so the coroutine can resume
 * it through this object.
 */
package com.fenbetia.tissotble.worker;

import app.background.WatchFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationTwo extends ContinuationImpl {

    public final WatchFlowMapper flow;
    public int label;

    public Object result;

    public FlowEmitContinuationTwo(WatchFlowMapper watchFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = watchFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Turning on the sign bit of label flags a resumption before emit is re-entered.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
