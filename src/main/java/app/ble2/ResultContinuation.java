/*
 * Continuation for FenbetiaBleService.updateWatchData that keeps just the result and label.
 * Resuming sets the top bit of label and calls updateWatchData with a null argument and this
 * object. It returns the suspension marker as is and passes any other result through ln.k_2.box.
 */
package app.ble2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public final FenbetiaBleService this$0;
    public Object result;

    public ResultContinuation(FenbetiaBleService watchSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = watchSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updateWatchData = this.this$0.updateWatchData(null, this);
        return updateWatchData == CoroutineSingletons.COROUTINE_SUSPENDED ? updateWatchData : ln.k_2.box(updateWatchData);
    }
}
