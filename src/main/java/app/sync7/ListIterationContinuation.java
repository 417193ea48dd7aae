/*
 * Saves the loop position of DeviceConnector.removeNotification across suspensions: the iterator,
 * the index and the current DeviceSession.
 */
package app.sync7;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for DeviceConnector.removeNotification; wraps a direct result. */
public final class ListIterationContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public Iterator iterator;
    public int index;
    public DeviceSession item;

    public final DeviceConnector host;

    public ListIterationContinuation(DeviceConnector host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // removeNotification is re-entered with 0 and this object. COROUTINE_SUSPENDED goes back
        // untouched so the caller stays suspended; any other value is passed through ln.k_2.box
        // before it is returned.
        Object raw = host.removeNotification(0, this);
        if (raw == CoroutineSingletons.COROUTINE_SUSPENDED) return raw;
        return ln.k_2.box(raw);
    }
}
