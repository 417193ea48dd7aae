/*
 * Suspension frame for WatchBleManager.disconnectDevice: on resume it flags label and re-enters
 * disconnectDevice with itself.
 */
package app.ble;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final WatchBleManager owner;

    public WaitContinuation(final WatchBleManager owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object disconnect = this.owner.disconnectDevice(this);
        // The suspended marker is passed up untouched, so the caller suspends too; a finished
        // result is boxed through ln.k_2.box before it is returned.
        if (disconnect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return disconnect;
        }
        return ln.k_2.box(disconnect);
    }
}
