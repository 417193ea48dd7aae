/*
 * Takes the enabled widgets from the current UI state as title, position and enabled records and
 * passes them to WidgetPreferenceSync on the loader's dispatcher.
 */
package app.dashboard

import com.fenbetia.chronosnba.data.local.database.model.WidgetModel
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import app.sync.WidgetPreferenceSync
import app.zip.CoroutineLauncher

class WidgetModelSaver(private val model: DashboardViewModel) {
    suspend fun run() {
        val loader = model.widgetSettingsLoader
        // Disabled widgets are filtered out, so every saved model has enabled set to true.
        val widgets = model.uiState.value.widgetsList.filter { it.widget.enabledStateFlow.value }.map {
            val w = it.widget
            WidgetModel(w.title, w.position, w.enabledStateFlow.value)
        }
        CoroutineLauncher.withContext(loader.dispatcher, WidgetPreferenceSync(widgets, loader, null))
    }
}
