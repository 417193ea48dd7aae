/*
 * Resumption frame for PushTagRepository.addPushTags. It has repository and item-list slots that
 * nothing in this class writes, and it resumes by calling addPushTags with three nulls and itself.
 */
package app.sync;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterListContinuation extends ContinuationImpl {
    public final PushTagRepository pushTagRepository;
    public PushTagRepository repository;
    public List items;
    public int label;
    public Object result;

    public FilterListContinuation(PushTagRepository pushTagRepository, Continuation continuation) {
        super(continuation);
        this.pushTagRepository = pushTagRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 of label changes. The suspension point held in the lower bits is preserved.
        this.label |= Integer.MIN_VALUE;
        return this.pushTagRepository.addPushTags(null, null, null, this);
    }
}
