// InfoDialog's button actions (3 confirm, 4 cancel): run the caller's action.
package sh

class InfoDialogAction(
    private val action: (() -> Any?)?,
    private val which: Int,
) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
