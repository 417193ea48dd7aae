package app.chart

import androidx.compose.runtime.Composer

/**
 * ChartContent's default labels slot: draws nothing under the bars.
 */
internal object EmptyChartLabels : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
