// AppAlertDialog's default onDismissRequest when there is no dismiss button (the parameter's default, an action that does nothing).
package app.ui2

class w2_2 private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val c = w2_2()
    }
}
