/*
 * Continuation object for NbaWatchSync.findNbaWatch, which receives it as its own continuation.
 * Its public fields give that method room to keep an iterator over DeviceSession values, the
 * current session, a string collection and other values between suspensions.
 */
package app.ble2;

import app.device.DeviceSession;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionSyncContinuation extends ContinuationImpl {
    public NbaWatchSync repository;
    public Iterator<DeviceSession> iterator;
    public Collection<String> collection;
    public DeviceSession element;
    public int label;
    public final NbaWatchSync this$0;
    public Object result;
    public Object item;

    public CollectionSyncContinuation(NbaWatchSync watchSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = watchSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the lower bits of label and sets the top one, which marks this as a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findNbaWatch(this);
    }
}
