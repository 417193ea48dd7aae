/*
 * Resumption frame for PhoneDeviceDetector.notifyRingingStopped. It holds an iterator slot that
 * nothing in this class writes, plus the label and result, and it resumes by re-entering
 * notifyRingingStopped with itself.
 */
package app.sync;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterateItemsContinuation extends ContinuationImpl {
    public final PhoneDeviceDetector phoneDeviceDetector;
    public Iterator iterator;
    public Object result;
    public int label;

    public IterateItemsContinuation(PhoneDeviceDetector phoneDeviceDetector, Continuation continuation) {
        super(continuation);
        this.phoneDeviceDetector = phoneDeviceDetector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on the label and the suspension point stays in its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.phoneDeviceDetector.notifyRingingStopped(this);
    }
}
