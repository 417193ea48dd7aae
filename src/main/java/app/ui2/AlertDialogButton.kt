// A button of the app's alert dialog (ComposeHelpers.AppAlertDialog): its text, its colour as a packed
// Color (null for the dialog's default) and what a tap runs.
package app.ui2

import h1.r_2

class AlertDialogButton(
    @JvmField val a: String,
    @JvmField val b: r_2?,
    @JvmField val c: Function0<Any?>,
)
