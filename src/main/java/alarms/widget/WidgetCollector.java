/*
 * Coroutine body that the view model's constructor hands to uk.e.D along with ioDispatcher. It
 * keeps the scope it is created with and, inside that scope, hands two more bodies,
 * WatchAndAlarmUpdates and SourceMerger, to uk.e.D, both built around the same view model. After
 * that it returns Unit.
 */
package alarms.widget;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WidgetCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object scope;
   public final AlarmsWidgetViewModel this$0;

   public WidgetCollector(AlarmsWidgetViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      WidgetCollector collector = new WidgetCollector(this.this$0, continuation);
      // invokeSuspend passes this stored scope, not the view model's scope field, to both inner
      // uk.e.D calls.
      collector.scope = scope;
      return collector;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      WidgetCollector collector = (WidgetCollector)this.create((CoroutineScope)scope, (Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      AlarmsWidgetViewModel viewModel = this.this$0;
      uk.e.D(scope, null, null, new WatchAndAlarmUpdates(viewModel, null), 3);
      uk.e.D(scope, null, null, new SourceMerger(viewModel), 3);
      return kotlin.Unit.INSTANCE;
   }
}
