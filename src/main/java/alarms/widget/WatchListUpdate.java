/*
 * Coroutine body that takes an emitted list of watches and stores it as the snapshot's watch list,
 * leaving the other fields unchanged. create binds the list to a fresh instance, and invoke runs
 * that instance's body at once and returns Unit.
 */
package alarms.widget;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WatchListUpdate extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object value;
   public final AlarmsWidgetViewModel this$0;

   public WatchListUpdate(AlarmsWidgetViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      WatchListUpdate update = new WatchListUpdate(this.this$0, continuation);
      update.value = value;
      return update;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      WatchListUpdate update = (WatchListUpdate)this.create((List)value, (Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      List watchList = (List)this.value;
      AlarmsWidgetViewModel viewModel = this.this$0;
      // Mask 447 is 511 minus 64, so only watchList comes from the argument. The list is stored as
      // given, so it must not be null for the check in copy$default.
      viewModel.setUiState(AlarmsWidgetUiState.copy$default(viewModel.getUiState(), null, false, null, null, null, null, watchList, null, false, 447));
      return kotlin.Unit.INSTANCE;
   }
}
