package alarms.widget;

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TimeFormatUpdate extends qn.i_2 implements wn.e {
   public Object format;
   public final AlarmsWidgetViewModel this$0;

   public TimeFormatUpdate(AlarmsWidgetViewModel viewModel, on.e continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final on.e create(Object format, on.e continuation) {
      TimeFormatUpdate update = new TimeFormatUpdate(this.this$0, continuation);
      update.format = format;
      return update;
   }

   @Override
   public final Object invoke(Object format, Object continuation) {
      TimeFormatUpdate update = (TimeFormatUpdate)this.create((TimeFormat)format, (on.e)continuation);
      ln.x_2 unit = ln.x_2.a;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      TimeFormat format = (TimeFormat)this.format;
      AlarmsWidgetViewModel viewModel = this.this$0;
      // Mask 503 is all bits except 8, so only timeFormat takes the received value. The other
      // eight fields come from the current state, so a format change never resets the alarm or the
      // watch list.
      viewModel.setUiState(AlarmsWidgetUiState.copy$default(viewModel.getUiState(), null, false, null, format, null, null, null, null, false, 503));
      return ln.x_2.a;
   }
}
