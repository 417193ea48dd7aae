package alarms.widget;

import app.jobs.c0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import mo.z1_2;

public final class IncrementCounter extends qn.i_2 implements wn.e {
   public final int $value;
   public final AlarmsWidgetViewModel this$0;

   public IncrementCounter(int value, AlarmsWidgetViewModel viewModel, on.e continuation) {
      super(2, continuation);
      this.$value = value;
      this.this$0 = viewModel;
   }

   @Override
   public final on.e create(Object scope, on.e continuation) {
      // The scope argument is not kept; only $value and the view model carry over to the new
      // instance.
      int value = this.$value;
      return new IncrementCounter(value, this.this$0, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      IncrementCounter increment = (IncrementCounter)this.create((c0_2)scope, (on.e)continuation);
      ln.x_2 unit = ln.x_2.a;
      increment.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      z1_2 counter = this.this$0.counter;
      // Adds $value to the current count. For example, 3 with $value 2 gives 5; a negative $value
      // lowers the count.
      int count = ((Number)counter.getValue()).intValue() + this.$value;
      counter.i(new Integer(count));
      return ln.x_2.a;
   }
}
