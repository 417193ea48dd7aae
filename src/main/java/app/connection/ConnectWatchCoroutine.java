package app.connection;

import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel;

import app.ui.compose3.ActionLambda;

import app.jobs.c0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.x_2;

/**
 * Runs its whole body in one call. There is no suspension point, so invoke returns as soon as the
 * state update is posted.
 */
public final class ConnectWatchCoroutine extends qn.i_2 implements wn.e {
    public final ConnectionViewModel viewModel;
    public final String value;

    public ConnectWatchCoroutine(ConnectionViewModel connectionViewModel, String value, on.e completion) {
        super(2, completion);
        this.viewModel = connectionViewModel;
        this.value = value;
    }

    /**
     * The incoming value is dropped. Only the view model and value are copied into the new
     * instance.
     */
    @Override
    public final on.e create(Object obj, on.e completion) {
        return new ConnectWatchCoroutine(this.viewModel, this.value, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectWatchCoroutine coroutine = (ConnectWatchCoroutine) create((c0_2) obj, (on.e) obj2);
        x_2 unit = x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // Wraps value in an ActionLambda and applies it through updateState.
        ActionLambda action = new ActionLambda(this.value, 9);
        this.viewModel.updateState(action);
        return x_2.a;
    }
}
