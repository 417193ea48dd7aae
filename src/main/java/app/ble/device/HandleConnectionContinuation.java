/*
 * Resume frame for WatchDevice.handleConnection, in which mode serves as the state label and gains
 * its sign bit on each resume before handleConnection is re-entered.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleConnectionContinuation extends ContinuationImpl {
    public final WatchDevice manager;
    public int mode;
    public Object wrapped;

    public HandleConnectionContinuation(WatchDevice deviceManager, Continuation continuation) {
        super(continuation);
        this.manager = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.mode |= Integer.MIN_VALUE;
        // The result, suspended or not, is returned unchanged.
        return this.manager.handleConnection(this);
    }
}
