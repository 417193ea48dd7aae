package alarms.widget;

import app.jobs.c0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The view model constructor passes this together with ioDispatcher. invokeSuspend does no work
 * beyond the two calls below.
 */
public final class WidgetCollector extends qn.i_2 implements wn.e {
   public Object scope;
   public final AlarmsWidgetViewModel this$0;

   public WidgetCollector(AlarmsWidgetViewModel viewModel, on.e continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final on.e create(Object scope, on.e continuation) {
      WidgetCollector collector = new WidgetCollector(this.this$0, continuation);
      collector.scope = scope;
      return collector;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      WidgetCollector collector = (WidgetCollector)this.create((c0_2)scope, (on.e)continuation);
      ln.x_2 unit = ln.x_2.a;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      // This is the scope handed to create; both calls below receive it along with the same view
      // model.
      c0_2 scope = (c0_2)this.scope;
      AlarmsWidgetViewModel viewModel = this.this$0;
      uk.e.D(scope, null, null, new p_2(viewModel, null), 3);
      uk.e.D(scope, null, null, new s_2(viewModel, null), 3);
      return ln.x_2.a;
   }
}
