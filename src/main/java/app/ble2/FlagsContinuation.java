/*
 * Continuation for FenbetiaBleService.addAndConnectDevice, holding a WatchInformation, two boolean
 * flags, a count and several untyped slots that the method can restore after suspension. Resuming
 * re-enters addAndConnectDevice with null, false, false and this object. A suspension marker is
 * returned as is; any other result goes through ln.k_2.box.
 */
package app.ble2;

import app.watch.WatchInformation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagsContinuation extends ContinuationImpl {
    public Object second;
    public Object third;
    public WatchInformation state;
    public boolean flagOne;
    public boolean flagTwo;
    public int count;

    public Object fourth;
    public int label;

    public Object first;
    public final FenbetiaBleService this$0;

    public Object result;

    public FlagsContinuation(FenbetiaBleService fenbetiaBleService, Continuation continuation) {
        super(continuation);
        this.this$0 = fenbetiaBleService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object addAndConnectDevice = this.this$0.addAndConnectDevice(null, false, false, this);
        return addAndConnectDevice == CoroutineSingletons.COROUTINE_SUSPENDED ? addAndConnectDevice : ln.k_2.box(addAndConnectDevice);
    }
}
