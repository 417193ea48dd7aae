/*
 * Receives activity results for LoginActivity's sign-in launchers, with callbackId picking the
 * handling. Id 0 finishes a sign-in: RESULT_OK (-1) launches SignInResultTask with the stored
 * sign-up flag, 2 reports an error, and other codes are ignored. Ids 1 to 4 record whether the
 * flow is a sign-up and turn on loading. They then pass the result code and intent to
 * handleSignInResult with a fixed AuthenticationType.
 */
package app.login;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.zip.CoroutineLauncher;
import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType;
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

public final class LoginResultCallback implements ActivityResultCallback {
   public final int callbackId;
   public final LoginActivity activity;

   public LoginResultCallback(LoginActivity activity, int callbackId) {
      this.callbackId = callbackId;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object o) {
      int callbackId = this.callbackId;
      LoginActivity activity = this.activity;
      switch (callbackId) {
      case 0: {
         ActivityResult result = (ActivityResult) o;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         int resultCode = result.getResultCode();
         // -1 is Activity.RESULT_OK. A cancelled result (0) fails both checks and changes nothing,
         // the loading state included.
         if (resultCode != -1) {
            if (resultCode == 2) {
               activity.getViewModel().onSignInError();
            }
         } else {
            LoginViewModel viewModel = activity.getViewModel();
            // Reads the flag the other callbacks set; of those, only id 3 sets it to true.
            boolean isSignUpFlow = activity.isSignUpFlow;
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            SignInResultTask task = new SignInResultTask(viewModel, isSignUpFlow, null);
            // The task runs in the view model's scope on its ioDispatcher, so it is cancelled when
            // the view model is cleared.
            CoroutineLauncher.launch(scope, viewModel.ioDispatcher, null, task, 2);
         }
         return;
      }
      case 1: {
         ActivityResult result = (ActivityResult) o;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.isSignUpFlow = false;
         // Loading is switched on before the result is handled, whatever the result code.
         activity.getViewModel().setLoading(true);
         int resultCode = result.getResultCode();
         AuthenticationType type = AuthenticationType.EMAIL;
         activity.handleSignInResult(resultCode, result.getData(), type);
         return;
      }
      case 2: {
         ActivityResult result = (ActivityResult) o;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.isSignUpFlow = false;
         activity.getViewModel().setLoading(true);
         int resultCode = result.getResultCode();
         AuthenticationType type = AuthenticationType.HUAWEI;
         activity.handleSignInResult(resultCode, result.getData(), type);
         return;
      }
      case 3: {
         ActivityResult result = (ActivityResult) o;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // The only branch that marks the flow as a sign-up; otherwise it matches id 1.
         activity.isSignUpFlow = true;
         activity.getViewModel().setLoading(true);
         int resultCode = result.getResultCode();
         AuthenticationType type = AuthenticationType.EMAIL;
         activity.handleSignInResult(resultCode, result.getData(), type);
         return;
      }
      default: {
         ActivityResult result = (ActivityResult) o;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.isSignUpFlow = false;
         activity.getViewModel().setLoading(true);
         int resultCode = result.getResultCode();
         AuthenticationType type = AuthenticationType.WECHAT;
         activity.handleSignInResult(resultCode, result.getData(), type);
         return;
      }
      }
   }
}
