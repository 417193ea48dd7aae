/*
 * Logs each bond state that the Nordic BLE library emits for the watch, next to the bond state
 * Android itself reports for the same device. invoke builds a fresh copy holding the emitted value
 * through create, runs its body at once and returns Unit, so each emission is logged synchronously
 * and never suspends. The body reads the manager's current device, so the address and the Android
 * state reflect the moment of logging.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.logging.TogLogger;
import app.watch.support.WatchUtils;
import no.nordicsemi.android.ble.livedata.state.BondState;

public final class BondStateLogger extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object result;
    public final WatchBleManager owner;

    public BondStateLogger(final WatchBleManager owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object result, final Continuation continuation) {
        final BondStateLogger bondStateLogger = new BondStateLogger(this.owner, continuation);
        bondStateLogger.result = result;
        return bondStateLogger;
    }

    @Override
    public final Object invoke(final Object bondState, final Object continuation) {
        // The cast to BondState throws ClassCastException if anything else is emitted.
        final BondStateLogger logger = (BondStateLogger)this.create((BondState)bondState, (Continuation)continuation);
        final Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the passed result is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(o);
        final BondState bondState = (BondState)this.result;
        final TogLogger instance = TogLogger.INSTANCE;
        final TogPrivacy privacy = TogPrivacy.N;
        final WatchBleManager manager = this.owner;
        final BluetoothDevice device = manager.getBluetoothDevice();
        String address;
        // With no device the address stays null and is still handed to the message builder.
        if (device == null) {
            address = null;
        }
        else {
            address = device.getAddress();
        }
        final String name = bondState.getState().name();
        final int defaultFlags = WatchBleManager.DEFAULT_FLAGS;
        final Context context = manager.getManagerContext();
        dl.b_2.l(context, "getContext(...)");
        String deviceBondState;
        // Reading the bond state needs the Bluetooth connect permission on newer Android versions;
        // without it the literal text null is logged and getBondState is not called.
        if (WatchUtils.hasBluetoothConnectPermission(context)) {
            final BluetoothDevice device2 = manager.getBluetoothDevice();
            Integer value;
            if (device2 != null) {
                value = device2.getBondState();
            }
            else {
                value = null;
            }
            String s;
            // 10, 11 and 12 are Android's BOND_NONE, BOND_BONDING and BOND_BONDED; a missing
            // device or any other value gives UNKNOWN, e.g. 12 logs BOND_BONDED.
            if (value != null && value == 10) {
                s = "BOND_NONE";
            }
            else if (value != null && value == 11) {
                s = "BOND_BONDING";
            }
            else if (value != null && value == 12) {
                s = "BOND_BONDED";
            }
            else {
                s = "UNKNOWN";
            }
            deviceBondState = s;
        }
        else {
            deviceBondState = "null";
        }
        TogLogger.logInfo$default(instance, privacy, hashing.HashCombiner.builderOf("bondingStateObserver ", address, "  - Nordic bond state ", name, " - Device bond state ").append(deviceBondState).toString(), null, 28);
        return Unit.INSTANCE;
    }
}
