// WatchStatusViews.drawConnectionState's default onClick (the parameter's default, an action that does nothing).
package app.ui2

class k3_2 private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val c = k3_2()
    }
}
