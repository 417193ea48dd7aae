/*
 * Resumption frame for AlleTroWorker.processTransfer. It has extra slots for a worker, two objects
 * and an index, which this class itself does not write.
 */
package app.alletro;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadLoopContinuation extends ContinuationImpl {
    public AlleTroWorker savedRepository;
    public Object savedObject;
    public Object savedValue;
    public int savedIndex;
    public Object result;
    public int label;
    public final AlleTroWorker repository;

    public ReadLoopContinuation(AlleTroWorker repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.processTransfer(null, this);
    }
}
