/*
 * An empty no-argument action; invoking it changes no state at all.
 */
package app.ui2

object ClearAction : () -> Unit {
    override fun invoke() {
    }
}
