/*
 * Does nothing when invoked with an Int, an empty (Int) -> Unit.
 */
package app.chart

internal object IntNoOpListener : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
