/*
 * Returns a constant 0 whenever invoked, a fixed () -> Int supplier.
 */
package app.chart

internal object ZeroPaddingSupplier : () -> Int {
    override fun invoke(): Int = 0
}
