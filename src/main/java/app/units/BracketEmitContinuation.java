/*
 * Coroutine continuation for CommandFilterCollector.emit. On resume it stores the result, sets the
 * sign bit of label (label 1 becomes -2147483647) and calls emit again with a null value and
 * itself, returning whatever emit returns.
 */
package app.units;

import watchconfig.CommandFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BracketEmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final CommandFilterCollector emitter;

   public BracketEmitContinuation(CommandFilterCollector emitter, Continuation completion) {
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
