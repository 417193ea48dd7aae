/*
 * Sends NBA feature-usage metrics when the stored last-sync date is missing, cannot be parsed or
 * falls on a different day from now. It adds a widget entry if the NBA widget is enabled and a
 * favourite-team entry if one is set. When neither applies, the list sent is empty.
 */
package app.dashboard

import com.fenbetia.chronosnba.data.remote.network.entity.FeatureMetricWSEntity
import com.fenbetia.chronosnba.data.remote.network.enumeration.AnalyticsKeys
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import com.fenbetia.chronosnba.presentation.feature.dashboard.widgets
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import org.joda.time.DateTime as DateTimeValue
import org.joda.time.DateTime as DateFields
import activitydetail.FragmentHelpers
import app.prefs.PreferenceStore
import java.time.format.DateTimeParseException

class NbaMetricsSyncer(private val viewModel: DashboardViewModel) {
    suspend fun run() {
        val syncer = viewModel.featureMetricsRepository
        val store = syncer.lastSyncStore
        val keys = AnalyticsKeys.NBA_METRICS_LAST_SYNC
        val s = PreferenceStore.getString(store.storage, keys)
        var parsed: DateFields? = null
        if (s != null) {
            try {
                parsed = DateTimeValue.parse(s)
            } catch (e: IllegalArgumentException) {
                FragmentHelpers.logErrorMessage(
                    "Error while parsing NBA metrics last sync date: ", s, TogPrivacy.N, null, 60)
            }
        }
        val now = DateTimeValue()
        // Metrics are only sent when the last sync date differs from now
        if (parsed == null || now.year != parsed.year || now.dayOfYear != parsed.dayOfYear) {
            // A null result, meaning no NBA widget is in the list, is treated as disabled.
            val widgetEnabled = viewModel.uiState.value.widgets.firstOrNull { it.widgetKey == "NBAWIDGET" }?.widget?.enabledStateFlow?.value
            val favo = viewModel.favoriteTeamRepository.getFavoriteTeam()
            val metrics = ArrayList<FeatureMetricWSEntity>()
            if (widgetEnabled == true) metrics.add(FeatureMetricWSEntity("nba", "widget"))
            if (favo != null) metrics.add(FeatureMetricWSEntity("nba", "favo-team"))
            syncer.sendMetrics(metrics)
        }
    }
}
