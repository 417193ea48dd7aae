/*
 * Resume state for PushTagRepository.deletePushTags, with slots for a second repository reference
 * and a tag List. invokeSuspend stores the resume value, sets the sign bit of label and calls
 * deletePushTags with null and this continuation.
 */
package app.sync;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation2 extends ContinuationImpl {

    public PushTagRepository tagRepository;

    public final PushTagRepository instance;

    public int label;

    public List tags;

    public Object result;

    public HandleContinuation2(PushTagRepository pushtagrepository, Continuation completion) {
        super(completion);
        instance = pushtagrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return instance.deletePushTags(null, this);
    }

}
