/*
 * Coroutine continuation for UnitSettingsWriter.setElevation. On resume it keeps the result, marks
 * label and re-enters setElevation with null, 0 and itself.
 */
package app.units;

import com.fenbetia.tissotble.models.UnitSettingsWatch;
import com.fenbetia.tissotble.models.UnitSettingsWatch.Elevation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ElevationContinuation extends ContinuationImpl {
   public int bits;
   public int label;
   public UnitSettingsWatch.Elevation unit;
   public Object result;
   public final UnitSettingsWriter owner;

   public ElevationContinuation(UnitSettingsWriter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is added and the low bits stay, so label 3 becomes -2147483645.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.setElevation(null, 0, this);
      // A suspended marker is returned as is; any other outcome is passed through ln.k_2.box.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ln.k_2.box(outcome);
   }
}
