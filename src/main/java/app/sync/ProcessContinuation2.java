/*
 * Resume state for PushTagRepository.createPushTag, with three String slots. invokeSuspend stores
 * the resume value and sets the sign bit of label. It then calls createPushTag with three nulls
 * and this continuation, returning what it returns.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {

    public String first;
    public String second;
    public String third;

    public Object result;
    public final PushTagRepository instance;
    public int label;

    public ProcessContinuation2(PushTagRepository pushtagrepository, Continuation completion) {
        super(completion);
        instance = pushtagrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return this.instance.createPushTag(null, null, null, this);
    }

}
