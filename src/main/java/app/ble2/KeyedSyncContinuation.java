/*
 * Continuation for FenbetiaBleService.removeDevice, with slots for a service reference, a string
 * key, an int index and a value. Resuming sets the top bit of label and re-enters removeDevice
 * with a null argument. A suspension marker passes straight through; other results go through
 * ln.k_2.box.
 */
package app.ble2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedSyncContinuation extends ContinuationImpl {
    public FenbetiaBleService coordinator;
    public String key;
    public int index;
    public int label;
    public final FenbetiaBleService this$0;
    public Object result;
    public Object value;

    public KeyedSyncContinuation(FenbetiaBleService fenbetiaBleService, Continuation continuation) {
        super(continuation);
        this.this$0 = fenbetiaBleService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object removeDevice = this.this$0.removeDevice(null, this);
        return removeDevice == CoroutineSingletons.COROUTINE_SUSPENDED ? removeDevice : ln.k_2.box(removeDevice);
    }
}
