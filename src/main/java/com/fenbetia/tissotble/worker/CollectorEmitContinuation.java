package com.fenbetia.tissotble.worker;

import on.e;

import flow.dispatch.CaseFlowCollector;

import qn.c;

/**
 * Resumes collector.emit. result holds the resumed value, and the emitted argument is passed as
 * null.
 */
public final class CollectorEmitContinuation extends c {

    public final CaseFlowCollector collector;
    public int label;

    public Object result;

    public CollectorEmitContinuation(CaseFlowCollector caseFlowCollector, e continuation) {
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
