/*
 * Coroutine body that hands a first-day-of-week choice to DailyStepsViewModel.updateWeeklyChart.
 * The value travels from invoke's first argument, through create into the value field, and then to
 * invokeSuspend, which casts it to FirstDayOfWeekFormat and calls the view model. Nothing in the
 * body suspends.
 */
package dailysteps;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FirstDayOfWeekUpdate extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Set only by create, so it is null on an instance built directly with the constructor.
    */
   public Object value;
   public final DailyStepsViewModel viewModel;

   public FirstDayOfWeekUpdate(DailyStepsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FirstDayOfWeekUpdate update = new FirstDayOfWeekUpdate(this.viewModel, completion);
      // Storing the argument here is the only way invokeSuspend receives it, because invokeSuspend
      // is always called with Unit.
      update.value = value;
      return update;
   }

   @Override
   public final Object invoke(Object weekFormat, Object completion) {
      return ((FirstDayOfWeekUpdate)this.create(weekFormat, (Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      // A value of any other type fails this cast with ClassCastException before the chart is
      // touched.
      FirstDayOfWeekFormat weekFormat = (FirstDayOfWeekFormat) this.value;
      DailyStepsViewModel.updateWeeklyChart(this.viewModel, weekFormat);
      return kotlin.Unit.INSTANCE;
   }
}
