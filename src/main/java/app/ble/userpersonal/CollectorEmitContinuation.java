/*
 * Holds the suspended state of a CommandFilterCollector.emit call. When it resumes, it saves the
 * incoming value and calls emit again with itself, so the collector can carry on from where it
 * stopped.
 */
package app.ble.userpersonal;

import watchconfig.CommandFilterCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {

    public Object result;
    public final CommandFilterCollector collector;

    public int label;

    public CollectorEmitContinuation(CommandFilterCollector commandFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = commandFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
