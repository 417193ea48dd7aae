package app.alarm.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.feature.FeatureUiState
import kotlinx.coroutines.flow.Flow

/** Composables of the alarm screens, called with the composer passed by hand. */
object AlarmComposables {

    /** Lists the items, one line each. */
    fun ListContent(items: List<*>, composer: Composer, changed: Int) =
        compose(composer, changed) { Column { items.forEach { Text(it.toString()) } } }

    /** Shows the screen's current state. */
    fun ScreenStateContent(state: FeatureUiState, composer: Composer, changed: Int) =
        compose(composer, changed) { Text(state.toString()) }

    /** Shows the latest value of the flow (nothing before its first value). */
    fun FlowContent(flow: Flow<*>, composer: Composer, changed: Int) =
        compose(composer, changed) { flow.collectAsState(null).value?.let { Text(it.toString()) } }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
