/*
 * Gives 0 on every call, a constant () -> Int provider.
 */
package app.chart

internal object ZeroOffsetSupplier : () -> Int {
    override fun invoke(): Int = 0
}
