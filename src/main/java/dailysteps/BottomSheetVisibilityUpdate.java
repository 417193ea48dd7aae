package dailysteps;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;

public final class BottomSheetVisibilityUpdate extends qn.i_2 implements wn.e {
   public final DailyStepsViewModel viewModel;
   public final boolean visible;

   public BottomSheetVisibilityUpdate(DailyStepsViewModel viewModel, boolean visible, on.e completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.visible = visible;
   }

   @Override
   public final on.e create(Object value, on.e completion) {
      // Each run gets a new instance carrying the same view model and flag.
      return new BottomSheetVisibilityUpdate(this.viewModel, this.visible, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BottomSheetVisibilityUpdate)this.create(scope, (on.e)completion)).invokeSuspend(ln.x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure handed in as the result is rethrown before any state change.
      ResultUtils.throwOnFailure(result);
      DailyStepsViewModel viewModel = this.viewModel;
      // Mask 524287 sets every bit from 1 through 262144. It keeps every property except
      // shouldShowBottomSheet, which becomes visible, and the nulls and zeros are never used.
      viewModel.setState(DailyStepsUiState.copy$default(viewModel.getState(), false, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, false, false, this.visible, 524287));
      return ln.x_2.a;
   }
}
