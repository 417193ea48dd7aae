// DeleteAllDataDialog's default onDismiss (the parameter's default, an action that does nothing).
package app.ui2

class DeleteAllDataDefaultDismiss private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val c = DeleteAllDataDefaultDismiss()
    }
}
