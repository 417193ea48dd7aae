/*
 * Consumes a one-shot SHOULD_SHOW_PERMISSION flag kept in the view model's secureStorage. When the
 * flag is true, it is reset to false and a StateUpdateLambda is passed to updateState.
 */
package app.connection;

import com.fenbetia.chronosnba.data.remote.network.enumeration.PermissionKeys;
import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel;

import app.ui.compose2.StateUpdateLambda;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PermissionCheckCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConnectionViewModel viewModel;

    public PermissionCheckCoroutine(ConnectionViewModel connectionViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = connectionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PermissionCheckCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The List argument is cast but not kept; create carries only the view model.
        PermissionCheckCoroutine coroutine = (PermissionCheckCoroutine) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // Reads with a default of false, so a key that was never written behaves like a cleared
        // flag.
        if (this.viewModel.secureStorage.getBoolean(PermissionKeys.SHOULD_SHOW_PERMISSION, false)) {
            // Cleared before the state update, so a second run finds false and does nothing: a
            // stored true leads to exactly one update.
            this.viewModel.secureStorage.putBoolean(PermissionKeys.SHOULD_SHOW_PERMISSION, false);
            this.viewModel.updateState(new StateUpdateLambda(true, 2));
        }
        return Unit.INSTANCE;
    }
}
