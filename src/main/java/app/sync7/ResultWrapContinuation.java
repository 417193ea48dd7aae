/*
 * Keeps the label, the last result and a DeviceSession for TermsAssets.removeAllNotifications
 * across suspensions.
 */
package app.sync7;

import app.core.TermsAssets;
import app.device.DeviceSession;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for TermsAssets.removeAllNotifications; wraps a direct result. */
public final class ResultWrapContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public DeviceSession owner;

    public final TermsAssets host;

    public ResultWrapContinuation(TermsAssets host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // removeAllNotifications is re-entered with null and this object. A suspension marker is
        // returned untouched, and any other value is passed through ln.k_2.box before it is
        // returned.
        Object raw = host.removeAllNotifications(null, this);
        if (raw == CoroutineSingletons.COROUTINE_SUSPENDED) return raw;
        return ln.k_2.box(raw);
    }
}
