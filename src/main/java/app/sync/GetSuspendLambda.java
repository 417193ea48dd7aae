package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Lambda taking only a completion. It returns whatever owner.getBirthday() returns, null included.
 */
public final class GetSuspendLambda extends qn.i_2 implements wn.c {

    public final PersonalDataRepository owner;

    public GetSuspendLambda(PersonalDataRepository personaldatarepository, on.e completion) {
        super(1, completion);
        owner = personaldatarepository;
    }

    @Override
    public final on.e create(on.e completion) {
        // A new instance is made per call, sharing only the repository.
        return new GetSuspendLambda(owner, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((GetSuspendLambda) create((on.e) obj)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The input goes to db.d.F0 before the birthday is read.
        db.d.F0(obj);

        return owner.getBirthday();
    }
}
