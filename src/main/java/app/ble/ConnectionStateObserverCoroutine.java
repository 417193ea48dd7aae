/*
 * Logs each connection state that the Nordic BLE library emits, together with the current watch
 * address. invoke makes a new copy carrying the state through create, runs its body at once with
 * Unit and returns Unit, so the logging is synchronous and never suspends.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.logging.TogLogger;
import no.nordicsemi.android.ble.livedata.state.ConnectionState;

public final class ConnectionStateObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object result;
    public final WatchBleManager owner;

    public ConnectionStateObserverCoroutine(final WatchBleManager owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object result, final Continuation continuation) {
        final ConnectionStateObserverCoroutine connectionStateObserverCoroutine = new ConnectionStateObserverCoroutine(this.owner, continuation);
        connectionStateObserverCoroutine.result = result;
        return connectionStateObserverCoroutine;
    }

    @Override
    public final Object invoke(final Object state, final Object continuation) {
        // The cast to the Nordic ConnectionState throws ClassCastException for any other emitted
        // value.
        final ConnectionStateObserverCoroutine coroutine = (ConnectionStateObserverCoroutine)this.create((ConnectionState)state, (Continuation)continuation);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only for a failed result, and the Unit that invoke passes never is one.
        ResultKt.throwOnFailure(o);
        final ConnectionState state = (ConnectionState)this.result;
        final TogLogger instance = TogLogger.INSTANCE;
        final TogPrivacy privacy = TogPrivacy.N;
        // The device is read at logging time; when the manager has none, a null address goes into
        // the message.
        final BluetoothDevice device = this.owner.getBluetoothDevice();
        String address;
        if (device == null) {
            address = null;
        }
        else {
            address = device.getAddress();
        }
        // Only the state's enum name is logged; the disconnection reason is logged by
        // DisconnectReasonLogger instead.
        TogLogger.logInfo$default(instance, privacy, ag.sportradar.mobile.widgets.us.data.model.a_2.m("connectionStateObserver ", address, " ", state.getState().name()), null, 28);
        return Unit.INSTANCE;
    }
}
