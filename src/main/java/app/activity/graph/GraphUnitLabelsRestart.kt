// Restart lambda of ComposeHelpers.GraphUnitLabels: the composition calls it to run the composable again with the same arguments.
package app.activity.graph

import androidx.compose.runtime.Composer

class GraphUnitLabelsRestart(
    private val graphUiState: GraphUiState,
    private val showSecondaryUnit: Boolean,
    private val showHeartRate: Boolean,
    private val showPrimaryUnit: Boolean,
    private val unitProvider: activitydetail.ActivityUnitProvider,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        app.ui.helpers.ComposeHelpers.GraphUnitLabels(graphUiState, showSecondaryUnit, showHeartRate, showPrimaryUnit, unitProvider, composer, changed or 1,
            defaults)
    }
}
