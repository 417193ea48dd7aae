/*
 * Coroutine body that takes an emitted FirstDayOfWeekFormat and writes it into the view model's
 * snapshot, leaving every other field as it was. create binds the value to a fresh instance,
 * invoke runs that instance's body at once and returns Unit, and invokeSuspend makes the copy.
 */
package alarms.widget;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FirstDayOfWeekUpdate extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object format;
   public final AlarmsWidgetViewModel this$0;

   public FirstDayOfWeekUpdate(AlarmsWidgetViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object format, Continuation continuation) {
      FirstDayOfWeekUpdate update = new FirstDayOfWeekUpdate(this.this$0, continuation);
      update.format = format;
      return update;
   }

   @Override
   public final Object invoke(Object format, Object continuation) {
      FirstDayOfWeekUpdate update = (FirstDayOfWeekUpdate)this.create((FirstDayOfWeekFormat)format, (Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      FirstDayOfWeekFormat format = (FirstDayOfWeekFormat)this.format;
      AlarmsWidgetViewModel viewModel = this.this$0;
      // Mask 479 is 511 minus 32, so only firstDayOfWeekFormat comes from format. The null and
      // false arguments are ignored because their bits are set.
      viewModel.setUiState(AlarmsWidgetUiState.copy$default(viewModel.getUiState(), null, false, null, null, null, format, null, null, false, 479));
      return kotlin.Unit.INSTANCE;
   }
}
