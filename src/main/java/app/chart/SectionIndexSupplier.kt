package app.chart

/**
 * ChartSection's default selection: index 0, as ChartContent's own default (ZeroIndexSupplier).
 */
internal object SectionIndexSupplier : () -> Int {
    override fun invoke(): Int = 0
}
