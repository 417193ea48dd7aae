// The finished-game info dialog's cancel action: the dialog shows no cancel button, so it does nothing.
package app.ui2

class e1_2 private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val o = e1_2()
    }
}
