// RequiredTextField's info icon tap: runs the caller's onInfoClick.
package hf

class InfoClickAction(
    private val action: (() -> Any?)?,
    private val which: Int,
) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
