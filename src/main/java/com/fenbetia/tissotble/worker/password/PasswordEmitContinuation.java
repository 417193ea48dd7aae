/*
 * Resume state for CaseFlowCollector.emit. It records the value delivered on resumption, flags the
 * label as resumed, and calls emit again with null as the value and itself as the continuation.
 */
package com.fenbetia.tissotble.worker.password;

import flow.dispatch.CaseFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PasswordEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseFlowCollector owner;

    public PasswordEmitContinuation(CaseFlowCollector collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resumption, and the lower bits still hold the suspension step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
