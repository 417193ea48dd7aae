/*
 * Singleton (Int) -> Unit that ignores its argument and does nothing.
 */
package app.chart

internal object DiscardIntAction : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
