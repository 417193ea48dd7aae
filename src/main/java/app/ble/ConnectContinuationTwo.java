/*
 * Second suspension frame for WatchBleManager.writeCharacteristicWithType; unlike
 * ConnectContinuation it returns that method's result as is, so the suspended marker and plain
 * values pass straight through without casting or boxing.
 */
package app.ble;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuationTwo extends ContinuationImpl
{
    public Object result;
    public int label;
    public final WatchBleManager owner;

    public ConnectContinuationTwo(final WatchBleManager owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeCharacteristicWithType(null, null, null, null, this);
    }
}
