/*
 * Draws one widget inside a reorderable dashboard list. Each composition first writes the drag
 * state and the edit-mode flag onto the widget, then shows the widget's ComposeView with content
 * built by a WidgetContentLambda. In DASHBOARD state a disabled widget is not drawn; in any other
 * state, every widget is drawn.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import app.alarm.ui.WidgetComposables
import app.connection.ConnectionUiState
import androidx.compose.foundation.layout.BoxScope as t_2
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState
import org.burnoutcrew.reorderable.ReorderableState
import ui.WidgetContentLambda
import widget.base.WidgetHolder

/**
 * Content of a reorderable dashboard widget item.
 */
class ReorderableItemContent2(
    val itemState: WidgetHolder,
    val dragState: ReorderableState,
    val dashboardState: DashboardUiState,
    val dashboardFragment: DashboardFragment,
    val onMove: ConnectionUiState,
) {

    @Composable
    operator fun invoke(scope: t_2, selected: Boolean) {
        itemState.widget.widgetSettings = dragState
        itemState.widget.editMode = dashboardState.dashboardState == DashboardState.DASHBOARD
        // The || short-circuits, so the enabled flow is collected only in DASHBOARD state.
        if (dashboardState.dashboardState != DashboardState.DASHBOARD ||
            (WidgetComposables.collectStateAsState(itemState.widget.enabledStateFlow).value as Boolean)
        ) {
            itemState.ComposeView(
                WidgetContentLambda(11, dashboardFragment, itemState, onMove)
            )
        }
    }
}
