/*
 * Continuation object for DeviceConnector.collectScan. When resumed it records the result, sets
 * the sign bit of label and calls collectScan again with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceConnector connector;

    public ScanCollectContinuation(DeviceConnector deviceConnector, Continuation continuation) {
        super(continuation);
        this.connector = deviceConnector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.connector.collectScan(null, null, null, null, null, this);
        // Suspension propagates to the caller unchanged; a completed value is routed through
        // ln.k_2.box.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ln.k_2.box(value);
    }
}
