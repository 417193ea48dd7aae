/*
 * Takes an Int and does nothing with it, an empty (Int) -> Unit.
 */
package app.chart

internal object IntNoOpConsumer : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
