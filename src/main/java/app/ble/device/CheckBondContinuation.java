/*
 * Resume frame for WatchDevice.checkBond, which it re-enters with itself after saving the resumed
 * value and setting the sign bit of its label.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckBondContinuation extends ContinuationImpl {
    public boolean flag;
    public final WatchDevice host;
    public int label;
    public WatchDevice manager;
    public Object wrapped;

    public CheckBondContinuation(WatchDevice deviceManager, Continuation continuation) {
        super(continuation);
        this.host = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever checkBond returns, suspension marker or final value, goes back to the caller
        // unchanged.
        return this.host.checkBond(this);
    }
}
