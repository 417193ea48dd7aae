/*
 * Continuation object for CompassWatchSync.fetchLog, a static method that takes the owning
 * instance first. Each resume saves the result, flags the label with its sign bit and calls
 * fetchLog again, sending any result that did not suspend through ln.k_2.box.
 */
package app.settings.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallIContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CompassWatchSync this$0;

   public CallIContinuation(CompassWatchSync owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = CompassWatchSync.fetchLog(this.this$0, null, this);
      Object outcome = result;
      if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         outcome = ln.k_2.box(result);
      }

      return outcome;
   }
}
