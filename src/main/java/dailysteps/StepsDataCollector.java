/*
 * Coroutine body that runs once for each DateTime it receives. It stores that date in the view
 * model's UI state and then refreshes the displayed date and time. create copies the DateTime into
 * a new instance, and invoke starts that instance straight away with Unit as its result.
 */
package dailysteps;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StepsDataCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object internalCache;
   public final DailyStepsViewModel viewModel;

   public StepsDataCollector(DailyStepsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      StepsDataCollector collector = new StepsDataCollector(this.viewModel, continuation);
      collector.internalCache = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((StepsDataCollector)this.create((org.joda.time.DateTime)value, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      org.joda.time.DateTime date = (org.joda.time.DateTime)this.internalCache;
      DailyStepsViewModel model = this.viewModel;
      // The date goes in the third argument of copy$default, and the trailing mask decides which
      // other fields keep their current values. updateDateTime follows so that it works from the
      // updated state.
      model.setState(DailyStepsUiState.copy$default(model.getCurrentState(), false, 0, date, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, false, false, false, 1048571));
      DailyStepsViewModel.updateDateTime(model);
      return kotlin.Unit.INSTANCE;
   }
}
