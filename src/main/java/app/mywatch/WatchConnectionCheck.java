package app.mywatch;

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel;
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp;

import app.database.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WatchConnectionCheck extends qn.i_2 implements wn.e {
    public final MyWatchViewModel viewModel;

    public WatchConnectionCheck(MyWatchViewModel myWatchViewModel, on.e continuation) {
        super(2, continuation);
        this.viewModel = myWatchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WatchConnectionCheck) create((ConnectionStateApp) obj, (on.e) obj2)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        // The incoming ConnectionStateApp is dropped; only the view model is carried over.
        return new WatchConnectionCheck(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Read at each invocation: true while viewModel.shouldReload is false, whatever the
        // connection state.
        return Boolean.valueOf(!this.viewModel.shouldReload);
    }
}
