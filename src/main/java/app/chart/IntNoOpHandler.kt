/*
 * Ignores the Int it receives, serving as an empty (Int) -> Unit callback.
 */
package app.chart

internal object IntNoOpHandler : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
