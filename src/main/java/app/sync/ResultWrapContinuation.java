/*
 * Resumes UserAccountRepositoryImpl.sendReportFile with a null first argument and itself, and
 * filters its return value before passing it back.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of UserAccountRepositoryImpl.sendReportFile; wraps the outcome in a result.
 */
public final class ResultWrapContinuation extends ContinuationImpl {
    public final UserAccountRepositoryImpl owner;

    /**
     * The completion given to super receives the final outcome of the report call.
     */
    public ResultWrapContinuation(UserAccountRepositoryImpl topologyWarning, Continuation topologyWarning2) {
        super(topologyWarning2);
        this.owner = topologyWarning;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit flags a resume while keeping the low bits, so label 1 becomes 0x80000001.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        Object sendReportFile = owner.sendReportFile(null, this);
        // A suspension marker goes back unchanged so the caller keeps waiting, and any other value
        // goes through ln.k_2.box.
        return sendReportFile == CoroutineSingletons.COROUTINE_SUSPENDED ? sendReportFile : ln.k_2.box(sendReportFile);
    }
}
