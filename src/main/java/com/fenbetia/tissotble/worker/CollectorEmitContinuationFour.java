package com.fenbetia.tissotble.worker;

import flow.dispatch.CaseFlowCollector;

import on.e;

import qn.c;

public final class CollectorEmitContinuationFour extends c {

    public final CaseFlowCollector collector;
    public int label;
    public Object result;

    public CollectorEmitContinuationFour(CaseFlowCollector caseFlowCollector, e continuation) {
        super(continuation);
        this.collector = caseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
