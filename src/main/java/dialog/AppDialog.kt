package dialog

import android.app.Dialog
import android.content.Context

/** The app's plain Android dialog; dismissDialog closes it (see UiUtils.dismissIfShowing). */
open class AppDialog(context: Context) : Dialog(context) {

    fun dismissDialog() {
        dismiss()
    }
}
