/*
 * Resumes ByteFlowMapper.emit with the same pattern: the result is stored, label gains its sign
 * bit with its lower bits kept, and emit is re-entered with a null item and this object.
 */
package altavel;

import app.fenbetia.decode.ByteFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {
    public int label;
    public final ByteFlowMapper this$0;
    public Object result;

    public EmitContinuationB(ByteFlowMapper byteFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = byteFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
