/*
 * Coroutine body that decides whether to show the screen that follows a successful update. It
 * reads the SHOULD_SHOW_SUCCESS_INSTALL_FW flag from the firmware use case's preferences and moves
 * the view model to FinishState only when the flag is true. invoke builds a fresh instance for the
 * continuation and runs invokeSuspend once with Unit, with no suspension in between.
 */
package app.dfu;

import com.fenbetia.chronosnba.data.remote.network.enumeration.Firmware;
import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase;
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel;

import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ShowSuccessInstallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DfuViewModel viewModel;

   public ShowSuccessInstallCoroutine(DfuViewModel dfuViewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = dfuViewModel;
   }

   @Override
   public final Continuation create(Object object, Continuation continuation) {
      return (Continuation)(new ShowSuccessInstallCoroutine(this.viewModel, continuation));
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      ShowSuccessInstallCoroutine coroutine = (ShowSuccessInstallCoroutine)this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure($result);
      DfuViewModel viewModel = this.viewModel;
      FirmwareUpdateUseCase useCase = viewModel.dfuUseCase;
      Firmware firmware = Firmware.SHOULD_SHOW_SUCCESS_INSTALL_FW;
      // The default of false means a missing preference leaves the state unchanged, so FinishState
      // is reached only after the flag has been stored as true.
      if (useCase.firmwarePreferences.getBoolean(firmware, false)) {
         viewModel.updateState(FinishState.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
