/*
 * Closes the dialog whose button was clicked. Every branch, for ids 0 to 4 and any other value,
 * calls dismiss(), and the button index is ignored.
 */
package app.login;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   /**
    * Tells apart the dialogs that share this listener; it does not change what a click does.
    */
   public final int dialogId;

   public DismissDialogListener(int dialogId) {
      this.dialogId = dialogId;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.dialogId) {
      case 0: {
         dialog.dismiss();
         return;
      }
      case 1: {
         dialog.dismiss();
         return;
      }
      case 2: {
         dialog.dismiss();
         return;
      }
      case 3: {
         dialog.dismiss();
         return;
      }
      case 4: {
         dialog.dismiss();
         return;
      }
      default: {
         dialog.dismiss();
         return;
      }
      }
   }
}
