/*
 * Finishes LoginActivity whenever its dialog is dismissed, whether by a button, back or an outside
 * tap, since onDismiss fires for each of them.
 */
package app.login;

import android.app.Activity;
import android.content.DialogInterface;

import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
   public final LoginActivity activity;

   public FinishOnDismissListener(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      Activity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }
}
