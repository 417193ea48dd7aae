/*
 * Captures one set of chart arguments and, when invoked as a (Composer, Int) -> Unit, calls
 * ComposeHelpers.renderChart again with them.
 */
package app.activity.graph

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import activitydetail.ActivityUnitProvider

@Suppress("ClassName")
/**
 * Recomposes the activity chart with the captured arguments.
 */
internal class StatefulContentLambda(
    private val content: ActivityChartContent,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val unitProvider: ActivityUnitProvider,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changed is passed with bit 0 set through updateChangedFlags, while defaults is forwarded
        // unchanged.
        ComposeHelpers.renderChart(
            content, firstFlag, secondFlag, thirdFlag, unitProvider, composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
