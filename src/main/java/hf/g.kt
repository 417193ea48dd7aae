// RequiredTextField's info icon tap: runs the caller's onInfoClick.
package hf

class g(
    private val action: (() -> Any?)?,
    private val which: Int,
) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
