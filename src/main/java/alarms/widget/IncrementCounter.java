/*
 * Coroutine body that adds an amount, fixed when it is constructed, to the view model's counter
 * flow. create copies the amount into a fresh instance and ignores its scope argument, and invoke
 * runs that instance's body at once.
 */
package alarms.widget;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IncrementCounter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int $value;
   public final AlarmsWidgetViewModel this$0;

   public IncrementCounter(int value, AlarmsWidgetViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.$value = value;
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      int value = this.$value;
      return new IncrementCounter(value, this.this$0, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      IncrementCounter increment = (IncrementCounter)this.create((CoroutineScope)scope, (Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      increment.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      MutableStateFlow counter = this.this$0.counter;
      // The read and the set are two separate steps. With $value 1, a counter at 4 becomes 5, and
      // int addition wraps past Integer.MAX_VALUE. The cast expects a Number, as the counter's
      // initial 0 is.
      int count = ((Number)counter.getValue()).intValue() + this.$value;
      counter.setValue(new Integer(count));
      return kotlin.Unit.INSTANCE;
   }
}
