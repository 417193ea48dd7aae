/*
 * Suspension frame for FirmwareUpdateChecker.checkWatchesForUpdates, which takes only a
 * continuation. On resume it saves the value, sets the sign bit of label and calls that method
 * again with this frame.
 */
package app.sync7;

import app.device.DeviceSession;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {

    /**
     * Apart from owner, no field is written in this class.
     */
    public FirmwareUpdateChecker processor;
    public Object item;
    public Iterator iterator;
    public Object element;
    public DeviceSession scope;
    public Object result;
    public int label;
    public final FirmwareUpdateChecker owner;

    public IteratorContinuation(FirmwareUpdateChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.checkWatchesForUpdates(this);
    }
}
