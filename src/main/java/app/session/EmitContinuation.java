/*
 * Suspension state for SettingsValueMapper.emit: it stores the resumed result and re-enters emit
 * with itself as continuation and null as the value.
 */
package app.session;

import app.sync.SettingsValueMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SettingsValueMapper collector;

   public EmitContinuation(SettingsValueMapper collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resume, so emit can continue from its
      // saved label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
