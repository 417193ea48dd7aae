package app.settings.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.continuation.Continuation2;
import app.coroutines.ContinuationBase;
import app.result.ResultWrapper;

public final class CallFContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final AltimeterWatchSync this$0;

   public CallFContinuation(AltimeterWatchSync owner, Continuation2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as resuming, so the callee reuses it instead of starting a
      // fresh call.
      this.label |= Integer.MIN_VALUE;
      result = this.this$0.countForDay(null, this);
      Object outcome = result;
      // Only finished results are wrapped; the suspension marker must be returned bare.
      if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         outcome = new ResultWrapper(result);
      }

      return outcome;
   }
}
