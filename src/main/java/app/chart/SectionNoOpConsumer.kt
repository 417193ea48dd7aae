package app.chart

/**
 * ChartSection's default bar click: ignores the index.
 */
internal object SectionNoOpConsumer : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
