/*
 * Passes every argument through unchanged to TimezoneWidget and adds no state, layout or logic of
 * its own.
 */
package app.timezone

import androidx.compose.runtime.Composable
import org.burnoutcrew.reorderable.ReorderableState

@Composable
fun SunProgressHost(
    sunProgress: TimezoneCardInput,
    sunProgressCurrentValue: TimezoneWidgetUIState,
    blockHeightDpInput: Float,
    maxHeightFR: Float,
    onContentExpand: () -> Unit,
    onReorderStateChange: (ReorderableState) -> Unit,
    reorderState: ReorderableState
) {
    // Because nothing is changed or defaulted here, any behaviour change belongs in
    // TimezoneWidget.
    TimezoneWidget(
        sunProgress = sunProgress,
        sunProgressCurrentValue = sunProgressCurrentValue,
        blockHeightDpInput = blockHeightDpInput,
        maxHeightFR = maxHeightFR,
        onContentExpand = onContentExpand,
        onReorderStateChange = onReorderStateChange,
        reorderState = reorderState
    )
}
