/*
 * Invoking it does nothing; usable as an empty no-argument callback.
 */
package app.ui2

object ResetAction : () -> Unit {
    override fun invoke() {
    }
}
