/*
 * Handles a button click in LoginActivity dialogs. Id 0 opens the contact web page through an
 * ACTION_VIEW intent; any other id opens settings through AppTheme and dismisses the dialog.
 */
package app.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import theme.AppTheme;
import com.fenbetia.chronosnba.data.remote.network.enumeration.WebSiteUrlType;
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDialogListener implements DialogInterface.OnClickListener {
   public final int listenerId;
   public final LoginActivity activity;

   public ContactDialogListener(LoginActivity activity, int listenerId) {
      this.listenerId = listenerId;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int listenerId = this.listenerId;
      LoginActivity activity = this.activity;
      switch (listenerId) {
      case 0: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // The URL is read from the resource that WebSiteUrlType.CONTACT names at click time, not
         // at construction. This branch leaves the dialog open.
         String url = activity.getString(WebSiteUrlType.CONTACT.getStringRes());
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(url));
         activity.startActivity(intent);
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         AppTheme.openSettings(activity);
         dialog.dismiss();
         return;
      }
      }
   }
}
