/*
 * Continuation for NbaWatchSync.refreshFollowedGame, with slots for a DeviceSession, an
 * NbaGameLiveStats and a value that the method can keep between suspensions. Resuming records the
 * result, sets the top bit of label and calls refreshFollowedGame with this object, returning its
 * result unchanged.
 */
package app.ble2;

import app.device.DeviceSession;

import app.nba.parcel.NbaGameLiveStats;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamContinuation extends ContinuationImpl {
    public DeviceSession element;
    public NbaGameLiveStats stream;
    public int label;
    public final NbaWatchSync this$0;
    public Object result;
    public Object value;

    public StreamContinuation(NbaWatchSync watchSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = watchSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshFollowedGame(this);
    }
}
