/*
 * Singleton (Int) -> Unit that ignores its argument and does nothing.
 */
package app.chart

internal object DiscardIntListener : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
