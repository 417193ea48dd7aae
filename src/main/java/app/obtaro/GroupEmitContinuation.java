/*
 * Another suspension frame for AlarmListMapper.emit, which also keeps a FlowCollector in L$0
 * across the suspension. On resume it stores the result, flags label's sign bit and re-enters emit
 * with a null value and itself.
 */
package app.obtaro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class GroupEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector L$0;
    public final AlarmListMapper this$0;

    public GroupEmitContinuation(AlarmListMapper alarmListMappers, Continuation continuation) {
        super(continuation);
        this.this$0 = alarmListMappers;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
