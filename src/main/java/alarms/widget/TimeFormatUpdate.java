/*
 * Coroutine body that takes an emitted TimeFormat and writes it into the view model's snapshot,
 * leaving every other field unchanged. create binds the value to a fresh instance, invoke runs
 * that instance's body at once and returns Unit, and invokeSuspend makes the copy.
 */
package alarms.widget;

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TimeFormatUpdate extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object format;
   public final AlarmsWidgetViewModel this$0;

   public TimeFormatUpdate(AlarmsWidgetViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object format, Continuation continuation) {
      TimeFormatUpdate update = new TimeFormatUpdate(this.this$0, continuation);
      update.format = format;
      return update;
   }

   @Override
   public final Object invoke(Object format, Object continuation) {
      TimeFormatUpdate update = (TimeFormatUpdate)this.create((TimeFormat)format, (Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      TimeFormat format = (TimeFormat)this.format;
      AlarmsWidgetViewModel viewModel = this.this$0;
      // Mask 503 is 511 minus 8, so only timeFormat comes from format. Every other field,
      // including isSelected despite the false argument, is copied from the current snapshot.
      viewModel.setUiState(AlarmsWidgetUiState.copy$default(viewModel.getUiState(), null, false, null, format, null, null, null, null, false, 503));
      return kotlin.Unit.INSTANCE;
   }
}
