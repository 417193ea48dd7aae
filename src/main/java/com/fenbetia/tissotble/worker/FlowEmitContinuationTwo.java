package com.fenbetia.tissotble.worker;

import app.background.WatchFlowMapper;

import on.e;

import qn.c;

/**
 * Continuation for flow.emit. The resumed value is stored before emit is called again with null.
 */
public final class FlowEmitContinuationTwo extends c {

    public final WatchFlowMapper flow;
    public int label;

    public Object result;

    public FlowEmitContinuationTwo(WatchFlowMapper watchFlowMapper, e continuation) {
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
