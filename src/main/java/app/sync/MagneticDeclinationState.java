/*
 * A five-argument suspend lambda that combines an UpdateMode and three numbers into a
 * MagneticDeclinationData. invoke unpacks the arguments into the fields of a fresh instance and
 * runs that instance's body at once; the body builds the result without suspending.
 */
package app.sync;

import app.database.ResultUtils;
import app.settings.MagneticDeclinationData;
import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class MagneticDeclinationState extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public UpdateMode L$0;
    public int I$0;
    public int I$1;
    public int I$2;

    public MagneticDeclinationState(Continuation continuation) {
        // Arity 5 counts the four values plus the continuation.
        super(5, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        UpdateMode updateMode = this.L$0;
        int i = this.I$0;
        int i2 = this.I$1;
        int i3 = this.I$2;
        // The constructor takes the three ints first and the mode last, although the mode arrives
        // as invoke's first argument; the ints keep invoke's order, so I$0 comes from the second
        // argument.
        return new MagneticDeclinationData(i, i2, i3, updateMode);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        UpdateMode updateMode = (UpdateMode) obj;
        // The numeric arguments accept any Number and are narrowed by intValue, so a Double of
        // 12.9 becomes 12.
        int i = ((Number) obj2).intValue();
        int i2 = ((Number) obj3).intValue();
        int i3 = ((Number) obj4).intValue();
        Continuation continuation = (Continuation) obj5;
        MagneticDeclinationState magneticDeclinationState = new MagneticDeclinationState(continuation);
        magneticDeclinationState.L$0 = updateMode;
        magneticDeclinationState.I$0 = i;
        magneticDeclinationState.I$1 = i2;
        magneticDeclinationState.I$2 = i3;
        return magneticDeclinationState.invokeSuspend(Unit.INSTANCE);
    }
}
