/*
 * Coroutine continuation for UnitSettingsWriter.loadUnits. invokeSuspend stores the resumed
 * result, marks label and calls loadUnits again with this object as its only argument.
 */
package app.units;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final UnitSettingsWriter owner;

   public ResultContinuation(UnitSettingsWriter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is added and the low bits stay, so label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.loadUnits(this);
      // COROUTINE_SUSPENDED is returned unchanged; any other outcome passes through ln.k_2.box.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ln.k_2.box(outcome);
   }
}
