/*
 * Shared no-op () -> Unit callback; calling it does nothing.
 */
package app.mywatch

class EmptyAction : () -> Unit {
    override fun invoke() = Unit
    companion object {
        val instance = EmptyAction()
    }
}
