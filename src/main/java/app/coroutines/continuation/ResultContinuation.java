package app.coroutines.continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.viewmodel.coroutines.MagneticDeclinationData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended WelnoLiaRecord.collect call. label2, not label, is the field
 * flagged on resume.
 */
public final class ResultContinuation extends ContinuationImpl {

    public MagneticDeclinationData stream;

    public int label;

    public Object value;
    public int label2;

    public final WelnoLiaRecord owner;


    public ResultContinuation(WelnoLiaRecord owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // the high bit marks this frame as being resumed
        label2 |= Integer.MIN_VALUE;
        // collect gets null and 0 and relies on this frame. Only a finished outcome is wrapped;
        // the suspension marker is returned as is.
        Object outcome = owner.collect(null, 0, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? outcome : ln.k_2.box(outcome);
    }
}
