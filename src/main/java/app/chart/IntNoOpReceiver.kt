/*
 * Drops the given Int without effect, an empty (Int) -> Unit callback.
 */
package app.chart

internal object IntNoOpReceiver : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
