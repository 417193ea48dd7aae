/*
 * Renders one row of the dashboard's lazy widget list. The holder at the given index goes to the
 * fragment's ConnectionBottomSheet when its title equals the spacer key, and to
 * ConnectionSheetContent otherwise. The drag state and UI states are passed through.
 */
package app.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import org.burnoutcrew.reorderable.ReorderableState
import widget.base.WidgetHolder
import app.connection.ConnectionUiState

class WidgetItemsContent(private val widgets: List<WidgetHolder>, private val fragment: DashboardFragment, private val dragState: ReorderableState, private val isEnabled: Boolean, private val isCompact: Boolean, private val onClick: ConnectionUiState, private val uiState: DashboardUiState) {
    @Composable
    fun LazyItemScope.render(index: Int) {
        // The index must be within the widgets list, or this throws.
        val holder = widgets[index]
        if (holder.widget.title == "EMPTY_SPACER_WIDGET_KEY") {
            fragment.ConnectionBottomSheet(holder, dragState, isEnabled, isCompact, onClick, uiState)
        } else {
            fragment.ConnectionSheetContent(holder, dragState, onClick, uiState)
        }
    }
}
