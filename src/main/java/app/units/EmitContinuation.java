/*
 * Coroutine continuation for ByteFlowMapper.emit. invokeSuspend stores the resumed result, sets
 * the sign bit of label (0 becomes -2147483648) and calls emit again with null and itself,
 * returning emit's outcome without checking it.
 */
package app.units;

import app.fenbetia.decode.ByteFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ByteFlowMapper emitter;

   public EmitContinuation(ByteFlowMapper emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.emitter.emit(null, this);
      return outcome;
   }
}
