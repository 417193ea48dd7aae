/*
 * Coroutine body that receives a list of alarms and reduces it, through a chain of calls built
 * with this view model, to one Alarm. That Alarm becomes the snapshot's alarm field, while every
 * other field keeps its current value. As in the other updates, create binds the list and invoke
 * runs the body at once.
 */
package alarms.widget;

import app.alarm2.Alarm;

import java.util.List;

import app.jobs.e0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.dashboard.m0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NextAlarmUpdate extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object value;
   public final AlarmsWidgetViewModel this$0;

   public NextAlarmUpdate(AlarmsWidgetViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      NextAlarmUpdate update = new NextAlarmUpdate(this.this$0, continuation);
      update.value = value;
      return update;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      NextAlarmUpdate update = (NextAlarmUpdate)this.create((List)value, (Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      List alarms = (List)this.value;
      AlarmsWidgetViewModel viewModel = this.this$0;
      // Mask 507 is 511 minus 4, so only the alarm argument, the whole chained expression, is
      // used. The cast means the chain's result must be an Alarm or null.
      viewModel.setUiState(AlarmsWidgetUiState.copy$default(viewModel.getUiState(), null, false, (Alarm)app.collections.x_2.B0(app.collections.x_2.X0((Iterable)app.collections.x_2.d1((Iterable)alarms), e0_2.r(new m0(viewModel, 2), i_2.f))), null, null, null, null, null, false, 507));
      return kotlin.Unit.INSTANCE;
   }
}
