package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambda of arity two that returns the negation of its Boolean input: false yields true,
 * and true yields false.
 */
public final class NegatedBooleanSuspend extends qn.i_2 implements wn.e {
    public boolean value;

    public NegatedBooleanSuspend(on.e $completion) {
        super(2, $completion);
    }

    @Override
    public final on.e create(Object value, on.e $completion) {
        NegatedBooleanSuspend cont = new NegatedBooleanSuspend($completion);
        cont.value = ((Boolean) value).booleanValue();
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((NegatedBooleanSuspend) create(Boolean.valueOf(((Boolean) value).booleanValue()), (on.e) continuation)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0($result);
        // The primitive result is autoboxed because invokeSuspend returns Object.
        return !this.value;
    }
}
