/*
 * Suspension frame for ReportSender.getUserIdOrDefault. It carries only the resume result and the
 * label, because that method takes no other argument.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReportSender owner;

    public StorageContinuation(ReportSender reportSender, Continuation continuation) {
        super(continuation);
        this.owner = reportSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        // The result of getUserIdOrDefault, or its suspension marker, is returned to the resumer
        // as it is.
        return this.owner.getUserIdOrDefault(this);
    }
}
