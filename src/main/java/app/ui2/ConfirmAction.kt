/*
 * Ignores every invocation and fits wherever a plain no-argument callback is expected.
 */
package app.ui2

object ConfirmAction : () -> Unit {
    override fun invoke() {
    }
}
