// OutdatedVersionDialog's default onDismiss (the parameter's default, an action that does nothing).
package app.ui2

class OutdatedVersionDefaultDismiss private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val c = OutdatedVersionDefaultDismiss()
    }
}
