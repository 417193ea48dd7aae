/*
 * A single shared no-argument callback whose invoke does nothing.
 */
package app.ui2

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
