// WatchStatusViews.drawSelectableCard's default onClick (the parameter's default, an action that does nothing).
package app.ui2

class SelectableCardDefaultClick private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val c = SelectableCardDefaultClick()
    }
}
