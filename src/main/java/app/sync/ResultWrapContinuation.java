package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspension state of UserAccountRepositoryImpl.sendReportFile; wraps the outcome in a result.
 */
public final class ResultWrapContinuation extends qn.c {
    public final UserAccountRepositoryImpl owner;

    public ResultWrapContinuation(UserAccountRepositoryImpl topologyWarning, on.e topologyWarning2) {
        super(topologyWarning2);
        this.owner = topologyWarning;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so sendReportFile picks up from this object rather than
        // from its null argument.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        Object sendReportFile = owner.sendReportFile(null, this);
        // The suspension marker must pass through unwrapped, so only a finished value goes into
        // ln.k_2.
        return sendReportFile == CoroutineSingletons.COROUTINE_SUSPENDED ? sendReportFile : new ln.k_2(sendReportFile);
    }
}
