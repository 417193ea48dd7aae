// DeleteAllDataDialog's default onConfirm (the parameter's default, an action that does nothing).
package app.ui2

class DeleteAllDataDefaultConfirm private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val c = DeleteAllDataDefaultConfirm()
    }
}
