// The app's alert dialog: hands on to androidx.appcompat.app.AlertDialog.
package m

import androidx.appcompat.app.AlertDialog

class AppAlertDialog(private val dialog: AlertDialog) {
    /** Dismisses the dialog. */
    fun e() = dialog.dismiss()

    fun show() = dialog.show()
}
