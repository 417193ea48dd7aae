/*
 * Does nothing when invoked; stands in for a no-argument callback.
 */
package app.ui2

object DismissAction : () -> Unit {
    override fun invoke() {
    }
}
