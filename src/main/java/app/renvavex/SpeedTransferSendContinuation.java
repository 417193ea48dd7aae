package app.renvavex;

import com.fenbetia.chronosnba.data.sync.activity.speed.SpeedTransferSend;

import on.e;

import qn.c;

public final class SpeedTransferSendContinuation extends c {

    public final SpeedTransferSend sendApi;
    public Object result;
    public int label;

    public SpeedTransferSendContinuation(SpeedTransferSend sendApi, e completion) {
        super(completion);
        this.sendApi = sendApi;
    }

    /**
     * Keeps the resumed value and sets only label's top bit. It then re-enters loadPendingItems
     * with this continuation as the last argument.
     */
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return sendApi.loadPendingItems(null, this);
    }
}
