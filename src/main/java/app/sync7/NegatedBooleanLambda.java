package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Two-argument suspend lambda that yields the negation of its Boolean input, so true gives false.
 */
public final class NegatedBooleanLambda extends qn.i_2 implements wn.e {
    public boolean value;
    public NegatedBooleanLambda(on.e $completion) { super(2, $completion); }

    @Override
    public final on.e create(Object value, on.e $completion) {
        NegatedBooleanLambda cont = new NegatedBooleanLambda($completion);
        // A null or non-Boolean value fails here, on the cast or on unboxing.
        cont.value = ((Boolean) value).booleanValue();
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((NegatedBooleanLambda) create(Boolean.valueOf(((Boolean) value).booleanValue()), (on.e) continuation)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0($result);
        return !this.value;
    }
}
