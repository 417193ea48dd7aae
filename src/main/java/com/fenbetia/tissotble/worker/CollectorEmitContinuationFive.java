package com.fenbetia.tissotble.worker;

import flow.dispatch.CaseFlowCollector;

import on.e;

import qn.c;

/**
 * Resumes collector.emit with a null argument after storing the resumed value and setting the sign
 * bit of label.
 */
public final class CollectorEmitContinuationFive extends c {
    public final CaseFlowCollector collector;

    public Object result;
    public int label;


    public CollectorEmitContinuationFive(CaseFlowCollector caseFlowCollector, e continuation) {
        super(continuation);
        this.collector = caseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
