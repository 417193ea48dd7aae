package com.fenbetia.tissotble.worker;

import app.background.WatchFlowMapper;

import on.e;

import qn.c;

/**
 * Resumes flow.emit with null. Setting the sign bit of label keeps its lower bits intact.
 */
public final class FlowEmitContinuationFour extends c {

    public final WatchFlowMapper flow;
    public int label;
    public Object result;

    public FlowEmitContinuationFour(WatchFlowMapper watchFlowMapper, e continuation) {
        super(continuation);
        this.flow = watchFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
