package app.mywatch;

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine block that reacts to a wrapped result for one watch by starting a data fetch for
 * watchId.
 */
public final class WatchConnectionChecker extends qn.i_2 implements wn.e {
    public Object result;
    public final MyWatchViewModel viewModel;
    public final String watchId;

    public WatchConnectionChecker(MyWatchViewModel viewModel, String str, on.e continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.watchId = str;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        WatchConnectionChecker watchConnectionChecker = new WatchConnectionChecker(this.viewModel, this.watchId, continuation);
        watchConnectionChecker.result = obj;
        return watchConnectionChecker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The payload is unwrapped from its ln.k_2 and wrapped again before create, so the copy
        // holds its own wrapper.
        Object value = ((ln.k_2) obj).a;
        WatchConnectionChecker watchConnectionChecker = (WatchConnectionChecker) create(new ln.k_2(value), (on.e) obj2);
        ln.x_2 unit = ln.x_2.a;
        watchConnectionChecker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // Only fetch when the result is not a failure.
        if (!(((ln.k_2) this.result).a instanceof ln.j_2)) {
            MyWatchViewModel viewModel = this.viewModel;
            // For a failure payload this step is skipped and the block returns unit without
            // fetching anything.
            uk.e.D(ya.a_2.b(viewModel.dispatcher), null, null, new FetchWatchDataCoroutine(viewModel, this.watchId, null), 3);
        }
        return ln.x_2.a;
    }
}
