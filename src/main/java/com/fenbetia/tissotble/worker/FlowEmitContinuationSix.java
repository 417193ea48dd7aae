/*
 * Saves the result and label of a suspended WatchFlowMapper.emit call for resuming through this
 * object.
 */
package com.fenbetia.tissotble.worker;

import app.background.WatchFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationSix extends ContinuationImpl {
    public final WatchFlowMapper flow;
    public Object result;
    public int label;

    public FlowEmitContinuationSix(WatchFlowMapper watchFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = watchFlowMapper;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit on label flags a resumption before emit is re-entered with this same
        // object.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
