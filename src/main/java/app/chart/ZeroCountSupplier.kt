/*
 * Returns 0 on every call, a constant () -> Int supplier.
 */
package app.chart

internal object ZeroCountSupplier : () -> Int {
    override fun invoke(): Int = 0
}
