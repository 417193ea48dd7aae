package app.sync7;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.device.DeviceSession;

/** Continuation for DeviceConnector.removeNotification; wraps a direct result. */
public final class ListIterationContinuation extends qn.c {

    public int state;
    public Object result;
    public Iterator iterator;
    public int index;
    public DeviceSession item;

    public final DeviceConnector host;

    public ListIterationContinuation(DeviceConnector host, on.e completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-enters removeNotification with 0 and this object. Only a result that is not the
        // suspended marker is wrapped in a new ln.k_2.
        Object raw = host.removeNotification(0, this);
        if (raw == CoroutineSingletons.COROUTINE_SUSPENDED) return raw;
        return new ln.k_2(raw);
    }
}
