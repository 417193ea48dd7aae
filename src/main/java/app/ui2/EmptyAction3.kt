/*
 * A no-argument action whose invocation has no effect whatsoever.
 */
package app.ui2

object EmptyAction3 : () -> Unit {
    override fun invoke() {
    }
}
