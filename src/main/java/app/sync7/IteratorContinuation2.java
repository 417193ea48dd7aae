/*
 * Suspension frame for DeviceConnector.connectAllDevices. It keeps the connector and an Iterator
 * across a suspension, so a resumed walk continues from the iterator's current position instead of
 * starting over.
 */
package app.sync7;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation2 extends ContinuationImpl {
    public DeviceConnector savedConnector;
    public Iterator iterator;
    public Object result;
    public int label;
    public final DeviceConnector owner;

    public IteratorContinuation2(DeviceConnector deviceConnector, Continuation continuation) {
        super(continuation);
        this.owner = deviceConnector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        // connectAllDevices is re-entered with only this frame, so the saved iterator is its sole
        // record of progress.
        return this.owner.connectAllDevices(this);
    }
}
