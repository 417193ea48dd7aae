/*
 * Two-argument suspend function over a ConnectionStateApp that answers with a Boolean taken from
 * the view model. It returns true while viewModel.shouldReload is false and false once it is true,
 * and it completes in one step.
 */
package app.mywatch;

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel;
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp;

import app.database.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WatchConnectionCheck extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MyWatchViewModel viewModel;

    public WatchConnectionCheck(MyWatchViewModel myWatchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = myWatchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance through create, carrying only the view model; the cast
        // throws ClassCastException for anything other than a ConnectionStateApp.
        return ((WatchConnectionCheck) create((ConnectionStateApp) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WatchConnectionCheck(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Read at the moment of each call, so a change to shouldReload shows up on the next
        // invocation.
        return Boolean.valueOf(!this.viewModel.shouldReload);
    }
}
