/*
 * Resumption frame for CompassRepository.writeUpdateMode. It stores the resume value and label,
 * then re-enters writeUpdateMode with two nulls and itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public final CompassRepository compassRepository;
    public int label;
    public Object result;

    public LoadStateContinuation(CompassRepository compassRepository, Continuation continuation) {
        super(continuation);
        this.compassRepository = compassRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 of label is set and the lower bits with the suspension point are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.compassRepository.writeUpdateMode(null, null, this);
    }
}
