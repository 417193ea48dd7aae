/*
 * Carries the suspended state of HrmTransferGet.finish: the resumed result, a label for the resume
 * point, and a saved HrmTransferGet kept across suspension. On resume it sets the top bit of label
 * while keeping the low bits, then calls finish again, passing null and itself.
 */
package app.hrm;

import com.fenbetia.chronosnba.data.sync.activity.hrm.HrmTransferGet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HrmTransferGetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HrmTransferGet savedTransferGet;
    public final HrmTransferGet transferGet;

    public HrmTransferGetContinuation(HrmTransferGet hrmTransferGet, Continuation continuation) {
        super(continuation);
        this.transferGet = hrmTransferGet;
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        this.result = _result;
        this.label |= Integer.MIN_VALUE;
        return this.transferGet.finish(null, this);
    }
}
