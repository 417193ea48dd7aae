/*
 * A suspend lambda of arity two that maps a Boolean to its opposite. Each invoke creates a new
 * instance through create, stores the unboxed argument in value, and runs invokeSuspend with Unit
 * right away.
 */
package app.sync7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NegatedBooleanSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;

    public NegatedBooleanSuspend(Continuation $completion) {
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        NegatedBooleanSuspend cont = new NegatedBooleanSuspend($completion);
        // A null argument fails here with NullPointerException, and a non-Boolean one with
        // ClassCastException.
        cont.value = ((Boolean) value).booleanValue();
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((NegatedBooleanSuspend) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0($result);
        // With value false this returns true, boxed.
        return !this.value;
    }
}
