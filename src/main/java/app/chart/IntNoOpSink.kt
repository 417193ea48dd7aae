/*
 * Swallows the Int argument and returns Unit, an empty (Int) -> Unit.
 */
package app.chart

internal object IntNoOpSink : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
