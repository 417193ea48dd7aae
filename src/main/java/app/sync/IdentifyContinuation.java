/*
 * Resume state for PushTagRepository.getPushTags, holding a repository reference and three String
 * slots. On resume the value goes into result and label's top bit is set. getPushTags is then
 * called with three nulls and this continuation, and its return value is passed straight back.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdentifyContinuation extends ContinuationImpl {

    public final PushTagRepository repository;

    public PushTagRepository otherRepository;
    public String first;
    public int label;

    public String second;
    public String third;

    public Object result;

    public IdentifyContinuation(PushTagRepository pushtagrepository, Continuation completion) {
        super(completion);
        repository = pushtagrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.getPushTags(null, null, null, this);
    }

}
