/*
 * Resume state for SpeedTransferGet.finish: getApi is fixed with the caller's continuation,
 * savedGet is a further slot, and invokeSuspend records the resumed value and calls finish with
 * itself.
 */
package app.renvavex;

import com.fenbetia.chronosnba.data.sync.activity.speed.SpeedTransferGet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpeedTransferGetContinuation extends ContinuationImpl {

    public final SpeedTransferGet getApi;
    public Object result;
    public int label;
    public SpeedTransferGet savedGet;

    public SpeedTransferGetContinuation(SpeedTransferGet getApi, Continuation completion) {
        super(completion);
        this.getApi = getApi;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit and keeps its other bits.
        this.label |= Integer.MIN_VALUE;
        return getApi.finish(null, this);
    }
}
