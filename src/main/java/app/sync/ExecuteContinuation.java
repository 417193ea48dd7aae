/*
 * Resume state for CompassRepository.checkCompass, with four String slots and a ChangeManager slot
 * besides result and label. On resume the value is saved and the sign bit of label is set.
 * checkCompass then runs again with a null argument and this continuation.
 */
package app.sync;

import changes.ChangeManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public String first;
    public ChangeManager changeManager;
    public String second;
    public String third;
    public String fourth;
    public Object result;
    public final CompassRepository repository;

    public int label;

    public ExecuteContinuation(CompassRepository compassrepository, Continuation completion) {
        super(completion);
        repository = compassrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return this.repository.checkCompass(null, this);
    }

}
