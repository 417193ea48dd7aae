/*
 * Holds the suspended state of TransferWorkerSend.runSend between resumptions. The int, object,
 * collection and iterator fields keep its locals, label records where it stopped, and result
 * receives the value it is resumed with.
 */
package app.sync2;

import com.fenbetia.chronosnba.data.sync.activity.TransferWorkerSend;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferWorkerSendContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public TransferWorkerSend L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Collection L$4;
    public Iterator L$5;
    public Collection L$6;
    public int label;
    public Object result;
    public final TransferWorkerSend this$0;

    public TransferWorkerSendContinuation(TransferWorkerSend transferWorkerSend, Continuation continuation) {
        super(continuation);
        this.this$0 = transferWorkerSend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering runSend with this same object. This lets
        // runSend tell from label that it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runSend(this);
    }
}
