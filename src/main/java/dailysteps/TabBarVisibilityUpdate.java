/*
 * Coroutine body that sets only the tab-bar flag in the view model's state to the captured value.
 * invoke builds a fresh instance for the given continuation and runs invokeSuspend immediately
 * with Unit. Because nothing in it suspends, the update completes within that one call.
 */
package dailysteps;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TabBarVisibilityUpdate extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final DailyStepsViewModel viewModel;
   public final boolean visible;

   public TabBarVisibilityUpdate(DailyStepsViewModel viewModel, boolean visible, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.visible = visible;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is not used; only the view model and flag carry over.
      return new TabBarVisibilityUpdate(this.viewModel, this.visible, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TabBarVisibilityUpdate)this.create(scope, (Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      DailyStepsViewModel viewModel = this.viewModel;
      // Mask 917503 equals 1048575 − 131072, so only bit 17 is clear; copy$default keeps every
      // current field and sets shouldHideTabBar to this.visible.
      viewModel.setState(DailyStepsUiState.copy$default(viewModel.getCurrentState(), false, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, this.visible, false, false, 917503));
      return kotlin.Unit.INSTANCE;
   }
}
