/*
 * Coroutine body that runs once for each DateFormat value it is handed. create keeps the value in
 * a fresh copy, and invoke builds that copy and runs it at once. invokeSuspend then writes the
 * format into the view model's state before refreshing the date and time.
 */
package dailysteps;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DateFormatCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Holds the DateFormat captured by create until invokeSuspend reads it back.
    */
   public Object internalCache;
   public final DailyStepsViewModel viewModel;

   public DateFormatCollector(DailyStepsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      DateFormatCollector collector = new DateFormatCollector(this.viewModel, continuation);
      collector.internalCache = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((DateFormatCollector)this.create((DateFormat)value, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      DateFormat dateFormat = (DateFormat)this.internalCache;
      DailyStepsViewModel model = this.viewModel;
      // The new format fills its own argument slot and the other slots get placeholder values. The
      // trailing mask tells copy$default which slots keep the current state's values.
      // updateDateTime runs afterwards, so it gets a model that already holds the new format.
      model.setState(DailyStepsUiState.copy$default(model.getCurrentState(), false, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, dateFormat, null, false, false, false, 1015807));
      DailyStepsViewModel.updateDateTime(model);
      return kotlin.Unit.INSTANCE;
   }
}
