package dailysteps;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;

public final class DeleteAllStepsDialogUpdate extends qn.i_2 implements wn.e {
   public final DailyStepsViewModel viewModel;
   public final boolean visible;

   public DeleteAllStepsDialogUpdate(DailyStepsViewModel viewModel, boolean visible, on.e completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.visible = visible;
   }

   @Override
   public final on.e create(Object value, on.e completion) {
      // Each run gets a new instance carrying the same view model and flag.
      return new DeleteAllStepsDialogUpdate(this.viewModel, this.visible, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DeleteAllStepsDialogUpdate)this.create(scope, (on.e)completion)).invokeSuspend(ln.x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure handed in as the result is rethrown before the state is touched.
      ResultUtils.throwOnFailure(result);
      DailyStepsViewModel viewModel = this.viewModel;
      // 786431 is 1048575 minus 262144, so only shouldShowDeleteAllStepsDialog takes visible.
      // Every other argument is replaced by the current state's value.
      viewModel.setState(DailyStepsUiState.copy$default(viewModel.getState(), false, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, false, this.visible, false, 786431));
      return ln.x_2.a;
   }
}
