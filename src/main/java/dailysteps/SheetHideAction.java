package dailysteps;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Takes no value and disables the daily steps setting every time it runs, whatever the sheet
 * state.
 */
public final class SheetHideAction extends qn.i_2 implements wn.c {
   public final DailyStepsViewModel viewModel;

   public SheetHideAction(DailyStepsViewModel viewModel, on.e continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final on.e create(on.e continuation) {
      return new SheetHideAction(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      return ((SheetHideAction)this.create((on.e)continuation)).invokeSuspend(ln.x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      // Only the setting is changed here, and the view model state is left as it is.
      this.viewModel.dailyStepsSource.settings.setEnabled(false);
      return ln.x_2.a;
   }
}
