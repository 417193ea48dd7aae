// WatchStatusViews.drawCheckItem's default onClick (the parameter's default, an action that does nothing).
package app.ui2

class f3_2 private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val c = f3_2()
    }
}
