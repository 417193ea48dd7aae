/*
 * Suspension frame for ReportSender.sendIssueReport. It saves an owner, an argument, a value, a
 * name, two arrays and an index, so a walk over an array can resume at savedIndex after each
 * suspension.
 */
package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object savedOwner;
    public Object savedArgument;
    public Object savedValue;
    public String savedName;
    public Object[] savedArray;
    public Object[] savedCopy;
    public int savedIndex;
    public Object result;
    public int label;
    public final ReportSender owner;

    public SyncContinuation(ReportSender reportSender, Continuation continuation) {
        super(continuation);
        this.owner = reportSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.sendIssueReport(null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A suspension marker is handed back untouched so the caller remains suspended. A finished
        // value goes through ln.k_2.box before it is returned.
        return ln.k_2.box(value);
    }
}
