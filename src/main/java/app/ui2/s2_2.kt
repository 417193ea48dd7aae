// OutdatedVersionDialog's default onConfirm (the parameter's default, an action that does nothing).
package app.ui2

class s2_2 private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val c = s2_2()
    }
}
