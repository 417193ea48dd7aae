/*
 * Watchdog timer for a firmware update: it runs for 135 seconds and logs the seconds left once per
 * second. When it expires it launches DfuTimeoutCoroutine in the view model's scope and switches
 * the view model to an Error state carrying BluetoothError.
 */
package app.dfu;

import android.os.CountDownTimer;

import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment;
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;
import app.zip.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

public final class DfuCountdownTimer extends CountDownTimer {
   public final DfuFragment fragment;

   public DfuCountdownTimer(DfuFragment fragment) {
      super(135000L, 1000L);
      this.fragment = fragment;
   }

   @Override
   public void onTick(long millisUntilFinished) {
      // Integer division truncates, so 134500 ms left is logged as 134.
      TogLogger.logDebug$default(
         TogLogger.INSTANCE, TogPrivacy.N, "seconds remaining before abort dfu: " + millisUntilFinished / 1000L, null, 28
      );
   }

   @Override
   public void onFinish() {
      DfuFragment fragment = this.fragment;

      // Any exception from the timeout handling is logged instead of being rethrown, and a fixed
      // text stands in when the exception's message is null.
      try {
         DfuViewModel viewModel = fragment.getViewModel();
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DfuTimeoutCoroutine(viewModel, null), 3);
         fragment.getViewModel().updateState(new Error(BluetoothError.INSTANCE));
         TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "time's up, go back to dashboard!", null, 28);
      } catch (Exception exception) {
         String message = exception.getMessage();
         TogLogger.logError$default(TogPrivacy.N, message == null ? "error in countdown timer" : message, null, 60);
      }
   }
}
