/*
 * Reacts to each bond-state value from a flow. The value is logged at debug level, and when it is
 * anything other than BONDED, a_2.q is called on the device's coroutine scope with the tag
 * "onDeviceNotBonded". invoke builds a fresh instance per value through create, so signal belongs
 * to one call only, and the body runs straight through without suspending.
 */
package app.ble.device;

import com.fenbetia.tissotble.FenbetiaDevice.BondState;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.logging.TogLogger;
import kotlinx.coroutines.CoroutineScope;
import app.pushtag.a_2;

public final class BondStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WatchDevice device;
    /**
     * The BondState under handling, set by create before the body runs.
     */
    public Object signal;

    public BondStateCollector(WatchDevice watchDevice, Continuation continuation) {
        super(2, continuation);
        this.device = watchDevice;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BondStateCollector bondStateCollector = new BondStateCollector(this.device, continuation);
        bondStateCollector.signal = obj;
        return bondStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the flow hands over a value that is not a
        // BondState.
        BondStateCollector bondStateCollector = (BondStateCollector) create((BondState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        bondStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the frame was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        BondState fenbetiaDevice$BondState = (BondState) this.signal;
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "BONDSTATE " + fenbetiaDevice$BondState, null, 28);
        // Any state other than BONDED takes this branch, and so does a null state.
        if (fenbetiaDevice$BondState != BondState.BONDED) {
            CoroutineScope coroutineScope = this.device.getDeviceScope();
            // With no scope, nothing further happens; the log line above is still written.
            if (coroutineScope != null) {
                a_2.q(coroutineScope, "onDeviceNotBonded");
            }
        }
        return Unit.INSTANCE;
    }
}
