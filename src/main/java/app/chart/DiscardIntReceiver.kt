/*
 * Singleton (Int) -> Unit that ignores its argument and does nothing.
 */
package app.chart

internal object DiscardIntReceiver : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
