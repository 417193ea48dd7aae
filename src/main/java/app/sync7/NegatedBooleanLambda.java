/*
 * A two-argument suspend lambda that returns the negation of a Boolean. create copies the argument
 * into a fresh instance, and invoke builds one per call and runs it at once, so no call sees
 * another's value.
 */
package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NegatedBooleanLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    public NegatedBooleanLambda(Continuation $completion) { super(2, $completion); }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        NegatedBooleanLambda cont = new NegatedBooleanLambda($completion);
        cont.value = ((Boolean) value).booleanValue();
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((NegatedBooleanLambda) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0($result);
        // After db.d.F0 gets the incoming result, value is flipped and boxed; for example, true
        // yields false.
        return !this.value;
    }
}
