/*
 * Single-argument suspend lambda that, when invoked, turns the daily-steps settings off by calling
 * setEnabled(false) on the settings of the view model's data source. It takes no input besides its
 * continuation, so create just rebuilds it around the new continuation and invoke runs that copy
 * immediately.
 */
package dailysteps;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SheetHideAction extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
   public final DailyStepsViewModel viewModel;

   public SheetHideAction(DailyStepsViewModel viewModel, Continuation continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new SheetHideAction(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      return ((SheetHideAction)this.create((Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      this.viewModel.dailyStepsSource.settings.setEnabled(false);
      return kotlin.Unit.INSTANCE;
   }
}
