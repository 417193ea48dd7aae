/*
 * Pushes a fixed String into the connection view model's state. create copies the view model and
 * value into a new instance, and invokeSuspend wraps the value in an ActionLambda passed to
 * updateState.
 */
package app.connection;

import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel;

import app.ui.compose3.ActionLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConnectWatchCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConnectionViewModel viewModel;
    /**
     * Handed to ActionLambda with the constant 9 on every run and fixed at construction.
     */
    public final String value;

    public ConnectWatchCoroutine(ConnectionViewModel connectionViewModel, String value, Continuation completion) {
        super(2, completion);
        this.viewModel = connectionViewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument, a CoroutineScope, is not kept; only the view model and value carry
        // over.
        return new ConnectWatchCoroutine(this.viewModel, this.value, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend returns without suspending, so invoke runs it inline and always returns
        // Unit.
        ConnectWatchCoroutine coroutine = (ConnectWatchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        ActionLambda action = new ActionLambda(this.value, 9);
        this.viewModel.updateState(action);
        return Unit.INSTANCE;
    }
}
