/*
 * Saves the result and label of a suspended CaseFlowCollector.emit call so that call can resume
 * through this continuation object.
 */
package com.fenbetia.tissotble.worker;

import flow.dispatch.CaseFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuationTwo extends ContinuationImpl {

    public final CaseFlowCollector collector;
    public int label;

    public Object result;

    public CollectorEmitContinuationTwo(CaseFlowCollector caseFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this object as resumed before emit runs again with
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
