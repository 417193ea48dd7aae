/*
 * Pushes a received List into the connection view model's state. invoke builds a fresh instance
 * holding the list and runs invokeSuspend at once, which wraps the list in a ListFunction passed
 * to updateState.
 */
package app.connection;

import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel;

import app.compose.lambdas.ListFunction;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BondedListCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create from its first argument and read back as a List in invokeSuspend.
     */
    public Object data;
    public final ConnectionViewModel viewModel;

    public BondedListCoroutine(ConnectionViewModel connectionViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = connectionViewModel;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        // Each call yields a new instance, so one run's list is not shared with another.
        BondedListCoroutine bondedListCoroutine = new BondedListCoroutine(this.viewModel, completion);
        bondedListCoroutine.data = data;
        return bondedListCoroutine;
    }

    @Override
    public final Object invoke(Object data, Object completion) {
        // A non-List first argument fails with ClassCastException here; invokeSuspend returns
        // without suspending, so invoke can return Unit directly.
        BondedListCoroutine bondedListCoroutine = (BondedListCoroutine) create((List) data, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        bondedListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        List list = (List) this.data;
        ListFunction listFunction = new ListFunction(18, list);
        this.viewModel.updateState(listFunction);
        return Unit.INSTANCE;
    }
}
