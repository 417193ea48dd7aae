/*
 * Supplies the Int 0 on each invoke, a constant () -> Int.
 */
package app.chart

internal object ZeroIntSupplier : () -> Int {
    override fun invoke(): Int = 0
}
