/*
 * Always answers 0 when invoked, a constant () -> Int supplier.
 */
package app.chart

internal object ZeroSizeSupplier : () -> Int {
    override fun invoke(): Int = 0
}
