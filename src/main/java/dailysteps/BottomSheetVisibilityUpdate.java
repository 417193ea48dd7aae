/*
 * Coroutine body that sets only the bottom-sheet flag in the view model's state to the captured
 * value. invoke builds a fresh instance bound to the given continuation and runs invokeSuspend at
 * once with Unit. The body never returns COROUTINE_SUSPENDED, so the whole update finishes in one
 * call.
 */
package dailysteps;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BottomSheetVisibilityUpdate extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final DailyStepsViewModel viewModel;
   public final boolean visible;

   public BottomSheetVisibilityUpdate(DailyStepsViewModel viewModel, boolean visible, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.visible = visible;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; only the captured view model and flag carry over to the new
      // instance.
      return new BottomSheetVisibilityUpdate(this.viewModel, this.visible, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BottomSheetVisibilityUpdate)this.create(scope, (Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      DailyStepsViewModel viewModel = this.viewModel;
      // Mask 524287 is 2^19 − 1, so bits 0 to 18 keep every current field and only
      // shouldShowBottomSheet takes this.visible; the nulls, zeros and false values passed for the
      // other fields are discarded.
      viewModel.setState(DailyStepsUiState.copy$default(viewModel.getCurrentState(), false, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, false, false, this.visible, 524287));
      return kotlin.Unit.INSTANCE;
   }
}
