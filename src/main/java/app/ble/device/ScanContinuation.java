/*
 * Continuation object for DeviceConnector.scan. Its fields can keep two messengers across a
 * suspension; resuming stores the result, marks label and re-enters scan with this object.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public BleMessenger firstMessenger;
    public BleMessenger secondMessenger;
    public Object result;
    public int label;
    public final DeviceConnector connector;

    public ScanContinuation(DeviceConnector deviceConnector, Continuation continuation) {
        super(continuation);
        this.connector = deviceConnector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connector.scan(null, this);
    }
}
