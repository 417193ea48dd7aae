// The alert parameters the app's dialog builder (m.AlertDialogBuilder) collects before it builds the dialog.
package m

import android.content.Context
import android.content.DialogInterface

/** [a] is the dialog's context, [f] its message, [i] and [j] the cancel button's text and listener, [g] the confirm listener. */
class AlertDialogParams(@JvmField val a: Context) {
    @JvmField var d: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField var i: CharSequence? = null
    @JvmField var j: DialogInterface.OnClickListener? = null
    @JvmField var g: DialogInterface.OnClickListener? = null
}
