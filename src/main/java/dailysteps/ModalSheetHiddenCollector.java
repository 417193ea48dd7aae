/*
 * Coroutine body launched in a CoroutineScope that checks the bottom sheet once per run. If the
 * sheet's current value is Hidden, it switches the reminder off through the fragment's steps view
 * model; in any other state it does nothing. create ignores its value argument and only carries
 * the sheet state and the fragment into the new instance, so each run reads the sheet afresh.
 */
package dailysteps;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ModalSheetHiddenCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final DailyStepsFragment fragment;
   public final ModalBottomSheetState sheetState;

   public ModalSheetHiddenCollector(ModalBottomSheetState sheetState, DailyStepsFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.sheetState = sheetState;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ModalSheetHiddenCollector(this.sheetState, this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ModalSheetHiddenCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      // Reads currentValue rather than the target value, so a sheet that is still animating counts
      // by its present state.
      if (this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
         this.fragment.getStepsViewModel().setReminderEnabled(false);
      }

      return kotlin.Unit.INSTANCE;
   }
}
