/*
 * A () -> Unit whose invoke has no effect and just returns Unit.
 */
package app.chart

internal object UnitSupplier : () -> Unit {
    override fun invoke() {}
}
