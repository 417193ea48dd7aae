// The finished-game info dialog's cancel action: the dialog shows no cancel button, so it does nothing.
package app.ui2

class FinishedGameDialogCancel private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val o = FinishedGameDialogCancel()
    }
}
