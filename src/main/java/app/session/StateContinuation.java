/*
 * Suspension state for AppObserverHandler.forceSignOut. invokeSuspend records the result, sets the
 * sign bit of label, and calls forceSignOut again with the same handler and this continuation, so
 * the sign-out resumes where it suspended.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
   // Handler kept across the suspension point
   public AppObserverHandler savedOwner;
   public Object result;
   public int label;
   public final AppObserverHandler owner;

   public StateContinuation(AppObserverHandler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AppObserverHandler.forceSignOut(this.owner, this);
   }
}
