/*
 * Suspension frame for CaseFlowCollector.emit. It holds the collector and its coroutine progress;
 * on resumption it stores the delivered result and re-enters emit with itself.
 */
package app.auth;

import flow.dispatch.CaseFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssistanceAltaVel extends ContinuationImpl {

    public final CaseFlowCollector flow;
    public Object result;
    public int label;

    public AssistanceAltaVel(CaseFlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, as opposed to a first call.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
