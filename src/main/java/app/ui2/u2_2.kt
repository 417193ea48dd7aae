// NewVersionDialog's default onConfirm (the parameter's default, an action that does nothing).
package app.ui2

class u2_2 private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val c = u2_2()
    }
}
