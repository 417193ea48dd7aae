/*
 * Suspend callback that takes a Boolean and sets MyWatchViewModel's ringingState to RINGING for
 * true or NOT_RINGING for false. invoke goes through create to get a fresh instance holding the
 * value and runs that instance's invokeSuspend directly, returning Unit.
 */
package app.mywatch;

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel;
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RingingStateUpdater2 extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean ringing;
    public final MyWatchViewModel model;

    public RingingStateUpdater2(MyWatchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.model = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RingingStateUpdater2 ringingStateUpdater2 = new RingingStateUpdater2(this.model, continuation);
        // The cast and unboxing here make a null argument fail with NullPointerException before
        // any state changes.
        ringingStateUpdater2.ringing = (Boolean) obj;
        return ringingStateUpdater2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        // The value is unboxed, reboxed for create, and unboxed again there into the ringing
        // field.
        RingingStateUpdater2 ringingStateUpdater2 = (RingingStateUpdater2) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ringingStateUpdater2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // Only two outcomes exist: true always gives RINGING and false always gives NOT_RINGING.
        this.model.ringingState.setValue(this.ringing ? RingingState.RINGING : RingingState.NOT_RINGING);
        return kotlin.Unit.INSTANCE;
    }
}
