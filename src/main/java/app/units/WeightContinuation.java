/*
 * Coroutine continuation for UnitSettingsWriter.setWeight. invokeSuspend stores the resumed
 * result, flags label and calls setWeight again with null, 0 and this object.
 */
package app.units;

import com.fenbetia.tissotble.models.UnitSettingsWatch;
import com.fenbetia.tissotble.models.UnitSettingsWatch.Weight;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WeightContinuation extends ContinuationImpl {
   public int bits;
   public int label;
   public UnitSettingsWatch.Weight unit;
   public Object result;
   public final UnitSettingsWriter owner;

   public WeightContinuation(UnitSettingsWriter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR sets only the sign bit, so label 2 becomes -2147483646 and the low bits are kept.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.setWeight(null, 0, this);
      // COROUTINE_SUSPENDED is returned unchanged; other outcomes go through ln.k_2.box first.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ln.k_2.box(outcome);
   }
}
