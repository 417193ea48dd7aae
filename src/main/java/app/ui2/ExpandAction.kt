/*
 * Invoking it does nothing; it serves as an empty no-argument callback.
 */
package app.ui2

object ExpandAction : () -> Unit {
    override fun invoke() {
    }
}
