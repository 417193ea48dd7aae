// NewVersionDialog's default onDismiss (the parameter's default, an action that does nothing).
package app.ui2

class v2_2 private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val c = v2_2()
    }
}
