/*
 * Stores the result and label of a suspended CaseFlowCollector.emit call so the call can resume
 * through this same object.
 */
package com.fenbetia.tissotble.worker;

import flow.dispatch.CaseFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuationFive extends ContinuationImpl {
    public final CaseFlowCollector collector;

    public Object result;
    public int label;


    public CollectorEmitContinuationFive(CaseFlowCollector caseFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of label is set before emit is re-entered, marking this object as being
        // resumed.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
