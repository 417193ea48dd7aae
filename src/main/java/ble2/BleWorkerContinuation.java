/*
 * Saved state of one sendTimer call on a WatchClientService. Resuming stores the value, flags the
 * label and re-enters sendTimer with this continuation.
 */
package ble2;

import com.fenbetia.tissotble.worker.WatchClientService;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link WatchClientService#sendTimer}. */
public final class BleWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchClientService worker;

    public BleWorkerContinuation(WatchClientService watchClientService, Continuation continuation) {
        super(continuation);
        this.worker = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object send = this.worker.sendTimer(null, this);
        // A suspension marker passes through as is, and any finished result is wrapped by
        // ln.k_2.box before it is returned.
        return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : ln.k_2.box(send);
    }
}
