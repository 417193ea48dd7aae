/*
 * Does nothing when invoked; fills any slot that needs a no-argument callback.
 */
package app.ui2

object CancelAction : () -> Unit {
    override fun invoke() {
    }
}
