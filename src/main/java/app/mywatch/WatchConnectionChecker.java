/*
 * Suspend callback that receives a result value and, unless it is a kotlin.Result failure, passes
 * a FetchWatchDataCoroutine for the stored watchId to uk.e.D together with ya.a_2.b of the view
 * model's dispatcher. invoke builds a fresh instance via create with the input and runs its
 * invokeSuspend at once, returning Unit.
 */
package app.mywatch;

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WatchConnectionChecker extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final MyWatchViewModel viewModel;
    public final String watchId;

    public WatchConnectionChecker(MyWatchViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.watchId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WatchConnectionChecker watchConnectionChecker = new WatchConnectionChecker(this.viewModel, this.watchId, continuation);
        watchConnectionChecker.result = obj;
        return watchConnectionChecker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument goes through ln.k_2.unbox and ln.k_2.box before reaching create, which
        // stores it as received in result.
        Object value = ln.k_2.unbox(obj);
        WatchConnectionChecker watchConnectionChecker = (WatchConnectionChecker) create(ln.k_2.box(value), (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        watchConnectionChecker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // Only fetch when the result is not a failure.
        if (!(ln.k_2.unbox(this.result) instanceof kotlin.Result.Failure)) {
            MyWatchViewModel viewModel = this.viewModel;
            uk.e.D(ya.a_2.b(viewModel.dispatcher), null, null, new FetchWatchDataCoroutine(viewModel, this.watchId, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
