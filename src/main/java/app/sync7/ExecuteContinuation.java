/*
 * Suspension frame for ReportSender.uploadReportFile; on resume it saves the value, sets label's
 * sign bit and calls uploadReportFile again with itself.
 */
package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ReportSender owner;

    public ExecuteContinuation(ReportSender owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        Object result = owner.uploadReportFile(null, null, this);
        // The suspended marker is returned unchanged so the caller suspends too; any other result
        // is passed through ln.k_2.box first.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}
