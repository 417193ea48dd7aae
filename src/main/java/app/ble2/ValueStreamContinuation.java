/*
 * Continuation for NbaWatchSync.sendStatistics, with slots for an NbaGameLiveStats and a value
 * kept across suspensions. Resuming records the result, sets the top bit of label and calls
 * sendStatistics with a null argument and this object. A suspension marker is returned as is;
 * other results go through ln.k_2.box.
 */
package app.ble2;

import app.nba.parcel.NbaGameLiveStats;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueStreamContinuation extends ContinuationImpl {
    public NbaGameLiveStats stream;
    public int label;
    public final NbaWatchSync this$0;
    public Object result;
    public Object value;

    public ValueStreamContinuation(NbaWatchSync watchSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = watchSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object sendStatistics = this.this$0.sendStatistics(null, this);
        return sendStatistics == CoroutineSingletons.COROUTINE_SUSPENDED ? sendStatistics : ln.k_2.box(sendStatistics);
    }
}
