/*
 * Continuation for FenbetiaBleService.removeWatch, with slots for a MutableStateFlow, a tag string
 * and a FenbetiaBleService reference. Resuming stores the result, sets the top bit of label and
 * calls removeWatch with a null argument and this object, returning its result unchanged.
 */
package app.ble2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobContinuation extends ContinuationImpl {
    public MutableStateFlow job;
    public String tag;
    public int label;
    public final FenbetiaBleService this$0;
    public Object result;
    public FenbetiaBleService coordinator;

    public JobContinuation(FenbetiaBleService fenbetiaBleService, Continuation continuation) {
        super(continuation);
        this.this$0 = fenbetiaBleService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeWatch (null, this);
    }
}
