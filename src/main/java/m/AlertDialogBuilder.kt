// The app's alert-dialog builder: hands on to androidx.appcompat.app.AlertDialog.Builder.
package m

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class AlertDialogBuilder(context: Context) {
    /** The parameters the dialog is built from. */
    @JvmField val b: AlertDialogParams = AlertDialogParams(context)

    /** The confirm (OK) button, with [listener] called on a tap. */
    fun g(listener: DialogInterface.OnClickListener): AlertDialogBuilder {
        b.g = listener
        return this
    }

    /** Builds the dialog: its message, the OK button and, when its text is set, the cancel button. */
    fun a(): AppAlertDialog {
        val builder = AlertDialog.Builder(b.a)
            .setTitle(b.d)
            .setMessage(b.f)
            .setPositiveButton(android.R.string.ok, b.g)
        b.i?.let { builder.setNegativeButton(it, b.j) }
        return AppAlertDialog(builder.create())
    }
}
