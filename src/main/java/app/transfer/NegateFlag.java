/*
 * Suspend lambda that turns a Boolean into its opposite, e.g. true gives false. invoke builds a
 * new instance holding the value via create and evaluates it straight away, so it never suspends.
 */
package app.transfer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NegateFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public NegateFlag(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        NegateFlag negateFlag = new NegateFlag(continuation);
        negateFlag.value = (Boolean) o;
        return negateFlag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unboxing throws NullPointerException for a null argument, and a non-Boolean throws
        // ClassCastException.
        boolean booleanValue = (Boolean) o;
        Continuation continuation = (Continuation) o1;
        return ((NegateFlag) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        // The negated primitive is boxed as the Object result.
        return !value;
    }
}
