package app.coroutines.continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended call to WelnoLiaRecord.process. On resume, process reads result
 * and label back from this frame.
 */
public final class ProcessContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final WelnoLiaRecord owner;

    public ProcessContinuation(WelnoLiaRecord owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        result = this.owner.process(this);
        // The suspension marker is passed back as is so the caller keeps waiting. Only a finished
        // value is wrapped in ResultWrapper.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ln.k_2.box(result);
    }
}
