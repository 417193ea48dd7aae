/*
 * Continuation for a suspended CaseFlowCollector.onToggle call made with false. On resume, it
 * saves the result, sets the sign bit of label, and calls onToggle again with false and itself.
 * The job field gives a place for a state flow reference to be kept across the suspension.
 */
package fontsettings.nav;

import flow.dispatch.CaseFlowCollector;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public MutableStateFlow job;

    public final CaseFlowCollector owner;

    public DelegatingContinuation(CaseFlowCollector collector, Continuation continuation2) {
        super(continuation2);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Always resumes with false, matching the argument of the suspended call.
        return this.owner.onToggle(false, this);
    }
}
