/*
 * Resumes WatchStepsLogsManager.deleteStepsLogs after it suspends. invokeSuspend stores the
 * awaited outcome in result and calls deleteStepsLogs again with this frame, which carries the
 * saved step in label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteStepsLogsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchStepsLogsManager manager;

    public DeleteStepsLogsContinuation(WatchStepsLogsManager watchStepsLogsManager, Continuation completion) {
        super(completion);
        this.manager = watchStepsLogsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Whatever the call returns, suspended marker or final value, goes straight back to the
        // caller with no boxing step.
        Object deleteStepsLogs = this.manager.deleteStepsLogs(this);
        return deleteStepsLogs;
    }
}
