/*
 * Coroutine body that runs once for each TimeFormat value. create stores the value in a new
 * instance and invoke runs that instance with Unit. invokeSuspend then places the format in the
 * view model's UI state and refreshes the shown date and time.
 */
package dailysteps;

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TimeFormatCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Holds the TimeFormat handed to create until invokeSuspend reads it.
    */
   public Object internalCache;
   public final DailyStepsViewModel viewModel;

   public TimeFormatCollector(DailyStepsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      TimeFormatCollector collector = new TimeFormatCollector(this.viewModel, continuation);
      collector.internalCache = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((TimeFormatCollector)this.create((TimeFormat)value, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      TimeFormat timeFormat = (TimeFormat)this.internalCache;
      DailyStepsViewModel model = this.viewModel;
      // The format fills its own argument slot in copy$default, while the trailing mask keeps the
      // rest of the current state. updateDateTime is called only after setState.
      model.setState(DailyStepsUiState.copy$default(model.getCurrentState(), false, 0, null, null, null, null, null, null, 0, null, null, null, null, null, timeFormat, null, null, false, false, false, 1032191));
      DailyStepsViewModel.updateDateTime(model);
      return kotlin.Unit.INSTANCE;
   }
}
