/*
 * Coroutine body that takes a TimeFormat value and passes AlarmViewModel.updateState a
 * TimeFormatUpdateLambda built from it. create stores the value in L$0 for invokeSuspend. invoke
 * runs a fresh copy straight through and returns Unit.
 */
package alarm;

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.database.ResultUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class TimeFormatLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final AlarmViewModel viewModel;

   public TimeFormatLambda(AlarmViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      TimeFormatLambda lambda = new TimeFormatLambda(this.viewModel, completion);
      // Each run gets its own copy, so separate emissions do not overwrite one another's L$0.
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object format, Object completion) {
      TimeFormatLambda lambda = (TimeFormatLambda)this.create((TimeFormat)format, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      TimeFormat format = (TimeFormat)this.L$0;
      // How the format is merged into state is left to TimeFormatUpdateLambda; this body only
      // builds it and hands it over.
      TimeFormatUpdateLambda update = new TimeFormatUpdateLambda(format, 0);
      this.viewModel.updateState((kotlin.jvm.functions.Function1) update);
      return Unit.INSTANCE;
   }
}
