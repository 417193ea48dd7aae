/*
 * Receives an Int and discards it, an empty (Int) -> Unit callback.
 */
package app.chart

internal object IntNoOpObserver : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
