/*
 * Coroutine continuation for UnitSettingsWriter.setHorizontalSpeed. On resume it saves the result,
 * flags label and calls setHorizontalSpeed again with null, 0 and this continuation.
 */
package app.units;

import com.fenbetia.tissotble.models.UnitSettingsWatch;
import com.fenbetia.tissotble.models.UnitSettingsWatch.HorizontalSpeed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HorizontalSpeedContinuation extends ContinuationImpl {
   public int bits;
   public int label;
   public UnitSettingsWatch.HorizontalSpeed unit;
   public Object result;
   public final UnitSettingsWriter owner;

   public HorizontalSpeedContinuation(UnitSettingsWriter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR adds only the sign bit, so label 2 becomes -2147483646 while the low bits are
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.setHorizontalSpeed(null, 0, this);
      // COROUTINE_SUSPENDED passes straight back; other outcomes go through ln.k_2.box.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ln.k_2.box(outcome);
   }
}
