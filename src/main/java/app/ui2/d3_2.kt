// WatchStatusViews.drawSelectableCard's default onClick (the parameter's default, an action that does nothing).
package app.ui2

class d3_2 private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val c = d3_2()
    }
}
