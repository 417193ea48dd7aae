/*
 * Always yields 0 when invoked, a constant () -> Int supplier.
 */
package app.chart

internal object ZeroIndexSupplier : () -> Int {
    override fun invoke(): Int = 0
}
