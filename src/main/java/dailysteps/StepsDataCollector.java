package dailysteps;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine block run for each emitted date. It puts the date into the state and then refreshes
 * the date and time text.
 */
public final class StepsDataCollector extends qn.i_2 implements wn.e {
   public Object internalCache;
   public final DailyStepsViewModel viewModel;

   public StepsDataCollector(DailyStepsViewModel viewModel, on.e continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final on.e create(Object value, on.e continuation) {
      StepsDataCollector collector = new StepsDataCollector(this.viewModel, continuation);
      // The emitted date is kept on a fresh instance so that invokeSuspend can read it.
      collector.internalCache = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((StepsDataCollector)this.create((dq.c)value, (on.e)continuation)).invokeSuspend(ln.x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      dq.c date = (dq.c)this.internalCache;
      DailyStepsViewModel model = this.viewModel;
      model.setState(DailyStepsState.copy$default(model.getCurrentState(), false, 0, date, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, false, false, false, 1048571));
      // This runs after setState, so it works from the state that holds the new date.
      DailyStepsViewModel.updateDateTime(model);
      return ln.x_2.a;
   }
}
