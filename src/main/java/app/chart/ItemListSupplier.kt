/*
 * Returns the values of items[index], read as a Chart when variant is 0 and as a ChartComposable
 * otherwise.
 */
package app.chart

internal class ItemListSupplier(
    private val index: Int,
    private val variant: Int,
    private val items: List<*>,
) : () -> List<*> {
    override fun invoke(): List<*> = when (variant) {
        0 -> (items[index] as Chart).values
        else -> (items[index] as ChartComposable).values
    }
}
