/*
 * Resume state for FactoryResetWorker.setFactoryResetCompleted. It stores the resumed value, sets
 * the sign bit of label to mark a resumption, and calls that method again with itself as the
 * continuation.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcedureRunContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FactoryResetWorker owner;

    public ProcedureRunContinuation(FactoryResetWorker worker, Continuation completion) {
        super(completion);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.setFactoryResetCompleted(this);
        // The COROUTINE_SUSPENDED marker passes through unchanged, and any other result is first
        // passed through ln.k_2.box.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}
