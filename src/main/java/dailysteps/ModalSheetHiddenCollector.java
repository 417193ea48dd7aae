package dailysteps;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.k4_2;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Turns the reminder off once the bottom sheet is found hidden.
 */
public final class ModalSheetHiddenCollector extends qn.i_2 implements wn.e {
   public final DailyStepsFragment fragment;
   public final k4_2 sheetState;

   public ModalSheetHiddenCollector(k4_2 sheetState, DailyStepsFragment fragment, on.e continuation) {
      super(2, continuation);
      this.sheetState = sheetState;
      this.fragment = fragment;
   }

   @Override
   public final on.e create(Object value, on.e continuation) {
      // The incoming scope is not stored, because the block reads only the sheet state and the
      // fragment.
      return new ModalSheetHiddenCollector(this.sheetState, this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ModalSheetHiddenCollector)this.create((jo.c0_2)scope, (on.e)continuation)).invokeSuspend(ln.x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      // Any value other than Hidden leaves the reminder setting unchanged.
      if (this.sheetState.c() == ModalBottomSheetValue.Hidden) {
         this.fragment.getStepsViewModel().setReminderEnabled(false);
      }

      return ln.x_2.a;
   }
}
