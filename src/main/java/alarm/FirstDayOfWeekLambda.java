/*
 * Coroutine body that reacts to a FirstDayOfWeekFormat value by asking AlarmViewModel to update
 * its state. The update is a DispatchLambda built from that format and the view model. create
 * stores the incoming value in L$0, and invoke runs a fresh copy synchronously and returns Unit.
 */
package alarm;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.database.ResultUtils;
import app.dispatch.DispatchLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FirstDayOfWeekLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final AlarmViewModel viewModel;

   public FirstDayOfWeekLambda(AlarmViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FirstDayOfWeekLambda lambda = new FirstDayOfWeekLambda(this.viewModel, completion);
      // The format travels in L$0 because invokeSuspend receives only the resume result, not the
      // original argument.
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object format, Object completion) {
      FirstDayOfWeekLambda lambda = (FirstDayOfWeekLambda)this.create((FirstDayOfWeekFormat)format, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      FirstDayOfWeekFormat format = (FirstDayOfWeekFormat)this.L$0;
      AlarmViewModel viewModel = this.viewModel;
      // The DispatchLambda receives the format and the view model; updateState is what applies it.
      viewModel.updateState((kotlin.jvm.functions.Function1) new DispatchLambda(11, format, viewModel));
      return Unit.INSTANCE;
   }
}
