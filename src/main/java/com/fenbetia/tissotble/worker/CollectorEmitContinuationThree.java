package com.fenbetia.tissotble.worker;

import flow.dispatch.CaseFlowCollector;

import on.e;

import qn.c;

/**
 * Resumes collector.emit with a null argument, saving the resumed value in result beforehand.
 */
public final class CollectorEmitContinuationThree extends c {

    public final CaseFlowCollector collector;


    public int label;
    public Object result;

    public CollectorEmitContinuationThree(CaseFlowCollector caseFlowCollector, e continuation) {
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
