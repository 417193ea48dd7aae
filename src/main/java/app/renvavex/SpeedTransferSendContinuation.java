/*
 * Resume state for SpeedTransferSend.loadPendingItems: sendApi is fixed at construction with the
 * caller's continuation, and invokeSuspend stores the resumed value and calls loadPendingItems
 * with itself.
 */
package app.renvavex;

import com.fenbetia.chronosnba.data.sync.activity.speed.SpeedTransferSend;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpeedTransferSendContinuation extends ContinuationImpl {

    public final SpeedTransferSend sendApi;
    public Object result;
    public int label;

    public SpeedTransferSendContinuation(SpeedTransferSend sendApi, Continuation completion) {
        super(completion);
        this.sendApi = sendApi;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with MIN_VALUE sets only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return sendApi.loadPendingItems(null, this);
    }
}
