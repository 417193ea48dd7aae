/*
 * Draws one settings row for a dashboard widget: a drag icon and the widget's label on the left, a
 * checked or unchecked image on the right, and a full-width divider below. The branch number
 * decides how item is cast to read its isSelected flag and which label is shown. Every branch then
 * goes through the same row layout. Instances are callable, so one can be handed over as
 * AnimatedVisibility content.
 */
package app.teams

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.almeza.OutrackWidgetUIState
import theme.AppTheme
import com.tissotwatches.smartwatch.solar.R
import steps.widget.StepsWidgetUIState
import widget.ui.ComingSoonWidgetUiState

// Toggle row shown inside an AnimatedVisibility; `branch` selects which widget's state `item` holds.
class WidgetToggleContent(
    private val branch: Int,
    private val item: Any,
) {
    /**
     * The operator form lets an instance be called like a content lambda, and it passes the scope
     * straight on to renderContent.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        renderContent(scope)
    }

    @Composable
    fun renderContent(scope: AnimatedVisibilityScope) {
        // Branch 0 reads NbaWidgetUIState, 1 reads ComingSoonWidgetUiState and 2 reads
        // OutrackWidgetUIState. Any other value, negatives included, reads StepsWidgetUIState, and
        // a branch paired with the wrong item type throws ClassCastException.
        when (branch) {
            0 -> {
                val selected = (item as NbaWidgetUIState).isSelected
                renderToggleRow(
                    stringResource(R.string.DashboardScreen_WidgetNBA_LabelName),
                    selected
                )
            }

            1 -> {
                val selected = (item as ComingSoonWidgetUiState).isSelected
                // The coming-soon row uses a fixed literal label instead of a string resource.
                renderToggleRow("NBA", selected)
            }

            2 -> {
                val selected = (item as OutrackWidgetUIState).isSelected
                // Kotlin's uppercase() with no locale argument is locale-invariant, so the
                // activity and step titles uppercase the same way on every device.
                renderToggleRow(
                    stringResource(R.string.DashboardScreen_WidgetActivity_Title).uppercase(),
                    selected
                )
            }

            else -> {
                val selected = (item as StepsWidgetUIState).isSelected
                renderToggleRow(
                    stringResource(R.string.StepGoalScreen_Title).uppercase(),
                    selected
                )
            }
        }
    }

    @Composable
    private fun renderToggleRow(label: String, selected: Boolean) {
        Column {
            // SpaceBetween pushes the icon-and-label group to the start of the padded full-width
            // row and the selection image to its end.
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(vertical = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_up_down),
                        contentDescription = ""
                    )
                    Text(
                        text = label,
                        color = AppTheme.colors.labelText,
                        style = AppTheme.typography.label.copy(fontWeight = FontWeight.SemiBold)
                    )
                }
                // Selection only swaps the drawable, and this row attaches no click handling.
                Image(
                    painter = if (selected) {
                        painterResource(R.drawable.checked_button)
                    } else {
                        painterResource(R.drawable.unchecked_button)
                    },
                    contentDescription = ""
                )
            }
            // The 1dp divider closes each row so that stacked rows stay visually separated.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.divider,
                thickness = 1.dp
            )
        }
    }
}
