/*
 * Holds the suspended state of PersonalDataRepository.initializeProfile; on resumption it records
 * the result and re-enters that method with a null argument.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetrieveContinuation extends ContinuationImpl {
    public PersonalDataRepository L$0;
    public Object result;
    public int label;
    public final PersonalDataRepository this$0;

    public RetrieveContinuation(PersonalDataRepository personalDataRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = personalDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initializeProfile(null, this);
    }
}
