/*
 * Carries the suspended state of HrmTransferSend.loadPendingItems: it stores the resumed result
 * and the label, sets the top bit of label while keeping the low bits, and then calls
 * loadPendingItems again, passing null and itself.
 */
package app.hrm;

import com.fenbetia.chronosnba.data.sync.activity.hrm.HrmTransferSend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HrmTransferSendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HrmTransferSend transferSend;

    public HrmTransferSendContinuation(HrmTransferSend hrmTransferSend, Continuation continuation) {
        super(continuation);
        this.transferSend = hrmTransferSend;
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        this.result = _result;
        this.label |= Integer.MIN_VALUE;
        return this.transferSend.loadPendingItems(null, this);
    }
}
