/*
 * Suspend predicate over a bond state. It answers true only when the given state is
 * BondState.BONDED, and false for every other state and for null.
 */
package app.ble.device;

import com.fenbetia.tissotble.FenbetiaDevice.BondState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IsBondedPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public IsBondedPredicate(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IsBondedPredicate predicate = new IsBondedPredicate(continuation);
        predicate.state = obj;
        return (Continuation) predicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps the captured state private to that call; the cast throws
        // if the first argument is not a BondState.
        return ((IsBondedPredicate) create((BondState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reference comparison against the constant; the boolean is boxed to Boolean because the
        // method returns Object.
        return this.state == BondState.BONDED;
    }
}
