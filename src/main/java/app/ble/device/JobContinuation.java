/*
 * Continuation object for WatchDevice.awaitJob. Resuming records the result, marks label and
 * re-enters awaitJob with this object, returning its result as is.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchDevice device;

    public JobContinuation(WatchDevice watchDevice, Continuation continuation) {
        super(continuation);
        this.device = watchDevice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.device.awaitJob(this);
    }
}
