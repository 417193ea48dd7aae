/*
 * Continuation used by MappedFlowEmitter.emit to suspend and resume. On resumption it stores the
 * result and calls emit again with itself, and result and label keep emit's progress between
 * calls.
 */
package alarms.widget;

import alarm.list.ui.MappedFlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappedFlowEmitter this$0;

   public EmitContinuation(MappedFlowEmitter emitter, Continuation continuation) {
      super(continuation);
      this.this$0 = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call to emit as a resumption.
      this.label |= (int)-2147483648L;
      return this.this$0.emit(null, this);
   }
}
