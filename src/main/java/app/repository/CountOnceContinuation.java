/*
 * Keeps the suspension state of countOnce. Once the awaited value arrives, invokeSuspend stores it
 * in result and calls countOnce again with this frame so it continues from label's saved step.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountOnceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AltimeterRepository repository;

    public CountOnceContinuation(AltimeterRepository altimeterRepository, Continuation completion) {
        super(completion);
        this.repository = altimeterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The AltimeterRepository instance is used through a cast to StepsCountSource and must
        // implement that interface.
        Object countOnce = ((dailysteps.repository.StepsCountSource) this.repository).countOnce(this);
        return countOnce == CoroutineSingletons.COROUTINE_SUSPENDED ? countOnce : ln.k_2.box(countOnce);
    }
}
