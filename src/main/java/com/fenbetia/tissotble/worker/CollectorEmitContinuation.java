/*
 * Holds the saved result and label of a suspended CaseFlowCollector.emit call so that call can be
 * resumed through this object.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.Continuation;

import flow.dispatch.CaseFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {

    public final CaseFlowCollector collector;
    public int label;

    public Object result;

    public CollectorEmitContinuation(CaseFlowCollector caseFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label before re-entering emit with this object flags it as a
        // resumption.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
