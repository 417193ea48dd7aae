/*
 * Shared no-op () -> Unit callback; calling it has no effect.
 */
package app.mywatch

class EmptyCallback : () -> Unit {
    override fun invoke() = Unit
    companion object {
        val instance = EmptyCallback()
    }
}
