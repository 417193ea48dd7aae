/*
 * Continuation for FenbetiaBleService.syncIterator, with slots for a service reference, an
 * iterator and the current DeviceSession. Resuming records the result, sets the top bit of label
 * and calls syncIterator with this object. It returns whatever that call returns, including the
 * suspension marker.
 */
package app.ble2;

import app.device.DeviceSession;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncIteratorContinuation extends ContinuationImpl {
    public FenbetiaBleService coordinator;
    public Iterator iterator;
    public DeviceSession element;
    public int label;
    public final FenbetiaBleService this$0;
    public Object result;

    public SyncIteratorContinuation(FenbetiaBleService fenbetiaBleService, Continuation continuation) {
        super(continuation);
        this.this$0 = fenbetiaBleService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncIterator(this);
    }
}
