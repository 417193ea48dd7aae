package com.fenbetia.chronosnba.presentation.feature.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.connection.ConnectionUiState
import app.dashboard.DashboardUiState
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import widget.base.WidgetHolder
import widget.base.WidgetViewModelBase

/** The cards in display order (the view model keeps WidgetHolders in widgetsList). */
@Suppress("UNCHECKED_CAST")
val DashboardUiState.widgets: List<WidgetHolder>
    get() = widgetsList as List<WidgetHolder>

/**
 * Draws one dashboard card from its view model: the card follows the dashboard's edit mode (its
 * editMode flag and its state flow), and the card being dragged is drawn slightly raised. The
 * cards read the watch connection from their own view models, so [connectionUiState] is not
 * passed further. A card with [onClick] opens its screen when tapped (the dashboard's card router).
 */
@Composable
fun WidgetViewModelBase.Content(
    @Suppress("UNUSED_PARAMETER") connectionUiState: ConnectionUiState,
    isEditing: Boolean,
    isDragging: Boolean,
    onClick: (() -> Unit)? = null,
) {
    val model = this
    SideEffect {
        model.editMode = isEditing
        val mode = if (isEditing) WidgetState.EDITING else WidgetState.DASHBOARD
        if (model.stateFlow.value != WidgetState.DEMO) model.stateFlow.value = mode
    }
    val body = content ?: return
    Box(
        modifier = (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).graphicsLayer {
            if (isDragging) {
                scaleX = 1.03f
                scaleY = 1.03f
                shadowElevation = 12f
            }
        }
    ) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}
