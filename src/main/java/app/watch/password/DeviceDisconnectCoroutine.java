/*
 * Reacts to device connection states by setting the view model's loading flag to true when the
 * state is DISCONNECTED; every other state leaves the flag as it was. create copies the state
 * argument into a new instance, invoke runs that instance to completion and returns Unit, and
 * invokeSuspend has no suspension point, so each call finishes at once.
 */
package app.watch.password;

import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel;
import com.fenbetia.tissotble.FenbetiaDevice.DeviceState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.database.ResultUtils;

public final class DeviceDisconnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the DeviceState given to create, read back as the state to test in invokeSuspend.
     */
    public Object state;
    public final WatchPasswordViewModel viewModel;

    public DeviceDisconnectCoroutine(WatchPasswordViewModel watchPasswordViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = watchPasswordViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceDisconnectCoroutine deviceDisconnectCoroutine = new DeviceDisconnectCoroutine(this.viewModel, continuation);
        deviceDisconnectCoroutine.state = obj;
        return deviceDisconnectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the state from one emission is
        // never seen by the next; the result of invokeSuspend is dropped and Unit is returned.
        DeviceDisconnectCoroutine deviceDisconnectCoroutine = (DeviceDisconnectCoroutine) create((DeviceState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deviceDisconnectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the state is looked at.
        ResultUtils.throwOnFailure(obj);
        DeviceState fenbetiaDevice$DeviceState = (DeviceState) this.state;
        // Only the DISCONNECTED case writes; a null or any other state skips the write rather than
        // setting the flag to false.
        if (fenbetiaDevice$DeviceState == DeviceState.DISCONNECTED) {
            this.viewModel.mutableLoading.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
