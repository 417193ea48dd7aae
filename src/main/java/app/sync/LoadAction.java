/*
 * One-argument suspend lambda bound to a PersonalDataRepository. invoke makes a new copy through
 * create and runs its body. The body calls db.d.F0 on the resume value, then returns
 * com.bumptech.glide.d.O0 applied to the repository's currentHeight().
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadAction extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PersonalDataRepository repository;

    public LoadAction(PersonalDataRepository repository, Continuation completion) {
        super(1, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each invocation gets its own instance, but all instances share the same repository.
        return new LoadAction(repository, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((LoadAction) this.create((Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        db.d.F0(result);
        return com.bumptech.glide.d.O0(this.repository.currentHeight());
    }
}
