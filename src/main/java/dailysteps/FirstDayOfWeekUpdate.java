package dailysteps;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;

public final class FirstDayOfWeekUpdate extends qn.i_2 implements wn.e {
   /**
    * Set only in create, where it receives the emitted week format for that run.
    */
   public Object value;
   public final DailyStepsViewModel viewModel;

   public FirstDayOfWeekUpdate(DailyStepsViewModel viewModel, on.e completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final on.e create(Object value, on.e completion) {
      // The value is stored on the new instance rather than on this one, so each emission runs
      // with its own value.
      FirstDayOfWeekUpdate update = new FirstDayOfWeekUpdate(this.viewModel, completion);
      update.value = value;
      return update;
   }

   @Override
   public final Object invoke(Object weekFormat, Object completion) {
      return ((FirstDayOfWeekUpdate)this.create(weekFormat, (on.e)completion)).invokeSuspend(ln.x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      // Anything other than a FirstDayOfWeekFormat throws ClassCastException here. A null passes
      // the cast and reaches updateWeeklyChart.
      FirstDayOfWeekFormat weekFormat = (FirstDayOfWeekFormat) this.value;
      DailyStepsViewModel.updateWeeklyChart(this.viewModel, weekFormat);
      return ln.x_2.a;
   }
}
