package app.sync;

import app.zip.TimedValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A two-argument suspend lambda whose body ignores its inputs and completes at once with ln.x_2.a.
 */
public final class ObserveWidgetSuspendLambda extends qn.i_2 implements wn.e {
    public ObserveWidgetSuspendLambda(on.e continuation) {
        super(2, continuation);
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        return new ObserveWidgetSuspendLambda(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a TimedValue fails this cast with ClassCastException.
        ObserveWidgetSuspendLambda observeWidgetSuspendLambda = (ObserveWidgetSuspendLambda) create((TimedValue) obj, (on.e) obj2);
        ln.x_2 unit = ln.x_2.a;
        observeWidgetSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        return ln.x_2.a;
    }
}
