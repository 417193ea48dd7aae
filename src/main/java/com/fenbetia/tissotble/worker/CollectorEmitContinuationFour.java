/*
 * Keeps the result and label for a suspended CaseFlowCollector.emit call, letting the coroutine
 * resume that call with this object.
 */
package com.fenbetia.tissotble.worker;

import flow.dispatch.CaseFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuationFour extends ContinuationImpl {

    public final CaseFlowCollector collector;
    public int label;
    public Object result;

    public CollectorEmitContinuationFour(CaseFlowCollector caseFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Turning on the sign bit of label marks this object as a resumption before emit is called
        // again with it.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
