/*
 * Suspension frame for AlarmListMapper.emit: on resume it records the result, sets the sign bit of
 * label and calls emit again with a null value and itself, returning whatever emit returns.
 */
package app.obtaro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AlarmListMapper this$0;

    public GroupCollectContinuation(AlarmListMapper alarmListMappers, Continuation continuation) {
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
