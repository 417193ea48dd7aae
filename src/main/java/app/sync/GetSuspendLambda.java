/*
 * One-argument suspend lambda bound to a PersonalDataRepository that yields
 * owner.currentBirthday() as its result. invoke casts its argument to Continuation, and create
 * copies the owner into a new instance for that continuation. invokeSuspend returns the birthday
 * without suspending.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GetSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public final PersonalDataRepository owner;

    public GetSuspendLambda(PersonalDataRepository personaldatarepository, Continuation completion) {
        super(1, completion);
        owner = personaldatarepository;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new GetSuspendLambda(owner, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((GetSuspendLambda) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);

        // The repository's value is the lambda's result, so a null from currentBirthday reaches
        // the caller as null.
        return owner.currentBirthday();
    }
}
