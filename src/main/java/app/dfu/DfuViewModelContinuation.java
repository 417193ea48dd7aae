/*
 * Continuation state for the suspending handleDfuState of EventCollector. L$0 holds a DfuViewModel
 * across suspension, result holds the resumed value and label holds the resume point. On resume it
 * calls back into handleDfuState, passing itself.
 */
package app.dfu;

import com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel;

import app.compose.lambdas.EventCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DfuViewModelContinuation extends ContinuationImpl {
   public DfuViewModel L$0;
   public Object result;
   public int label;
   public final EventCollector owner;

   public DfuViewModelContinuation(EventCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // flags the continuation as resumed before re-entering the collector
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleDfuState(null, this);
   }
}
