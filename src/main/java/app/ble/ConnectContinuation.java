/*
 * Suspension frame for WatchBleManager.writeCharacteristicWithType: on resume it flags label,
 * re-enters that method with four nulls and itself, and returns either the suspended marker or the
 * boxed result.
 */
package app.ble;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final WatchBleManager owner;

    public ConnectContinuation(final WatchBleManager owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The suspended marker is an enum constant and so Serializable, so the cast holds for it
        // as well.
        final Serializable characteristicWithType = (Serializable) this.owner.writeCharacteristicWithType(null, null, null, null, this);
        if (characteristicWithType == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return characteristicWithType;
        }
        return ln.k_2.box(characteristicWithType);
    }
}
