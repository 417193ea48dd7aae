/*
 * A no-argument callback that does nothing and returns Unit.
 */
package app.releasenote

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
