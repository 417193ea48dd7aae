/*
 * A () -> Unit whose invoke does nothing, usable as an empty action.
 */
package app.chart

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
