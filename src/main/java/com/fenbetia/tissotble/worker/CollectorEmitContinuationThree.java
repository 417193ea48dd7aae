/*
 * Carries the result and label of a suspended CaseFlowCollector.emit call so the call resumes
 * through this object.
 */
package com.fenbetia.tissotble.worker;

import flow.dispatch.CaseFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuationThree extends ContinuationImpl {

    public final CaseFlowCollector collector;


    public int label;
    public Object result;

    public CollectorEmitContinuationThree(CaseFlowCollector caseFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit set on label flags a resumption before emit is re-entered with this same
        // object.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
